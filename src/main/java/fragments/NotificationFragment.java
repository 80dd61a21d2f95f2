/*
 * Lists the stored notifications in a vertical RecyclerView. It reads them once from a
 * NotificationHelper when the view is created and hands both the helper and the list to a
 * NotificationAdapter.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

import app.click.NotificationAdapter;
import app.notification.NotificationHelper;

/**
 * The notifications tab of the main screen: the notifications received, each opening as its push
 * would.
 */
public class NotificationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, which is cast and returned as the
        // fragment's view.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        NotificationHelper helper = new NotificationHelper(requireContext());
        list.setAdapter(new NotificationAdapter(helper, helper.getNotificationList()));
        return list;
    }
}

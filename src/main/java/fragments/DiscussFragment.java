package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

/**
 * The discussion tab of the main screen; its three flags travel in its arguments.
 */
public class DiscussFragment extends Fragment {

    public DiscussFragment configure(boolean isFolderCourse, boolean isCourse, boolean isEnabled) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFolderCourse", isFolderCourse);
        bundle.putBoolean("isCourse", isCourse);
        bundle.putBoolean("isEnabled", isEnabled);
        setArguments(bundle);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_titled_screen, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.nav_discuss);
        return view;
    }
}

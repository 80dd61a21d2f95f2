/*
 * Hosts FreeCourseListFragment under a title set to the free courses string.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

/**
 * The free course tab of the main screen: the free course list under its title.
 */
public class FreeCourseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_titled_host, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.free_courses);
        // On recreation, the child fragment manager restores the list fragment it already holds.
        // Replacing again would build a second, fresh one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, new FreeCourseListFragment()).commit();
        }
        return view;
    }
}

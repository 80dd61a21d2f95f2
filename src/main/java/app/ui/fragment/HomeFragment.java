/*
 * Inflates the home screen and hooks its three entries, PDF notes, free classes and categorized
 * courses, to one click-listener type told apart by kinds 0, 1 and 2.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

/**
 * Home screen: entries that open the PDF notes, the free classes and the categorized courses.
 */
public class HomeFragment extends Fragment {
    /**
     * Navigation-menu id of the home destination, exposed as a constant.
     */
    public static final int HOME_ID = R.id.navigation_home;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        view.findViewById(R.id.pdf_notes_entry).setOnClickListener(new ActivityLaunchListener(this, 0));
        view.findViewById(R.id.free_classes_entry).setOnClickListener(new ActivityLaunchListener(this, 1));
        view.findViewById(R.id.categorized_courses_entry).setOnClickListener(new ActivityLaunchListener(this, 2));
        return view;
    }
}

/*
 * Click listener that opens one of three screens from the home fragment, building each Intent with
 * the fragment's current activity as its context. The target screen is fixed when the listener is
 * constructed, and the fragment is checked for null only when a click arrives.
 */
package app.ui.fragment;

import android.content.Intent;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;

import java.util.Objects;

// kind picks the screen to open: 0 = PDF notes, 1 = free classes, anything else = categorized courses
public final class ActivityLaunchListener implements android.view.View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(final android.view.View view) {
        switch (kind) {
            case 0:
                final HomeFragment notesHost = fragment;
                final int notesHomeId = HomeFragment.HOME_ID;
                // A null fragment fails here with NullPointerException before any Intent is built;
                // startActivity also needs the fragment attached to an activity, or the framework
                // throws IllegalStateException.
                Objects.requireNonNull(notesHost);
                notesHost.startActivity(new Intent(notesHost.getActivity(), PDFNotesDynamicActivity.class));
                break;
            case 1:
                final HomeFragment freeClassHost = fragment;
                final int freeClassHomeId = HomeFragment.HOME_ID;
                Objects.requireNonNull(freeClassHost);
                freeClassHost.startActivity(new Intent(freeClassHost.getActivity(), FreeClassActivity.class));
                break;
            default:
                final HomeFragment courseHost = fragment;
                final int courseHomeId = HomeFragment.HOME_ID;
                Objects.requireNonNull(courseHost);
                courseHost.startActivity(new Intent(courseHost.getActivity(), CategorizedCourseActivity.class));
                break;
        }
    }

    /**
     * Stores both values as given; nothing is checked until onClick runs.
     */
    public ActivityLaunchListener(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}

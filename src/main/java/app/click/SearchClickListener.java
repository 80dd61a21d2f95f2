package app.click;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.SearchActivity;

/**
 * Click listener of the search boxes; kind 12 is the folder-course list's search box, which opens
 * the course search.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 12) {
            Fragment fragment = (Fragment) target;
            fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
        }
    }
}

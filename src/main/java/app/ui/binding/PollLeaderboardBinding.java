/*
 * Inflates and binds a leaderboard layout whose LinearLayout root holds one RecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

public final class PollLeaderboardBinding {
    public final RecyclerView leaderboard;
    public final LinearLayout rootLayout;
    public final int variant;

    public PollLeaderboardBinding(LinearLayout rootLayout, RecyclerView leaderboard, int variant) {
        this.variant = variant;

        this.rootLayout = rootLayout;
        this.leaderboard = leaderboard;
    }

    public static PollLeaderboardBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // attached to no view. The caller must add getRoot() to a container itself.
        View root = inflater.inflate(R.layout.poll_leaderboard_layout, null, false);
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(root, R.id.leaderboard);
        if (list != null) {
            // Records variant 2, though getRoot returns rootLayout for any variant.
            return new PollLeaderboardBinding((LinearLayout) root, list, 2);
        }
        // Reached only when the leaderboard list is absent, and the message names that id.
        String name = root.getResources().getResourceName(R.id.leaderboard);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}

/*
 * Inflates the speed picker layout detached from any parent and keeps its root, the view showing
 * the selected speed and the speed list view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the speed picker dialog: the current speed and the list of speeds.
 */
public final class PlayerSpeedBinding {
    public final View root;
    public final View selectedSpeed;
    public final View speedList;

    public PlayerSpeedBinding(View root, View selectedSpeed, View speedList) {
        this.root = root;
        this.selectedSpeed = selectedSpeed;
        this.speedList = speedList;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Neither child lookup is null-checked, so a missing id leaves the finder's result in the
     * field.
     */
    public static PlayerSpeedBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.player_speed_layout, null, false);
        return new PlayerSpeedBinding(root, ViewFinder.findChildViewById(root, R.id.selected_speed),
                ViewFinder.findChildViewById(root, R.id.speed_list));
    }
}

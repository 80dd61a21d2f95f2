/*
 * Inflates the player settings layout without a parent and exposes its root plus the quality row,
 * speed row and speed value found inside it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the player settings dialog: the quality row and the speed row with its value.
 */
public final class PlayerSettingsBinding {
    public final View root;
    public final View qualityLayout;
    public final View speedLayout;
    public final View speedValue;

    public PlayerSettingsBinding(View root, View qualityLayout, View speedLayout, View speedValue) {
        this.root = root;
        this.qualityLayout = qualityLayout;
        this.speedLayout = speedLayout;
        this.speedValue = speedValue;
    }

    public View getRoot() {
        return root;
    }

    /**
     * With a null parent and attachToRoot false, inflate returns the layout's own root, detached,
     * for the caller to place. None of the three child lookups is null-checked.
     */
    public static PlayerSettingsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.player_settings_layout, null, false);
        return new PlayerSettingsBinding(root, ViewFinder.findChildViewById(root, R.id.quality_layout),
                ViewFinder.findChildViewById(root, R.id.speed_layout), ViewFinder.findChildViewById(root, R.id.speed));
    }
}

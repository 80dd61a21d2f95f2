package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.click.LiveVideoAdapter;

import com.tornevo.core.model.LiveVideoModel;

/**
 * The first choice of the live player dialog: opens the live player, then closes the dialog
 * through its close icon.
 */
public final class PlayerSelectClickListener implements View.OnClickListener {
    public final LiveVideoAdapter adapter;
    public final ImageView closeView;
    public final LiveVideoModel model;
    public final int kind;

    public PlayerSelectClickListener(LiveVideoAdapter adapter, ImageView closeView, LiveVideoModel model, int kind) {
        this.adapter = adapter;
        this.closeView = closeView;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.openLivePlayer(model);
        closeView.callOnClick();
    }
}

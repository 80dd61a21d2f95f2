/*
 * Dismisses the adapter's player dialog on any tap, so the adapter must have created that dialog
 * before this listener can fire.
 */
package app.listeners;

import android.view.View;

import app.click.LiveVideoAdapter;

/**
 * Closes the live list's player dialog.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final LiveVideoAdapter adapter;
    public final int kind;

    public CloseDialogClickListener(LiveVideoAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.dialog.dismiss();
    }
}

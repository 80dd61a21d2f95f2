package app.click;

import android.view.View;

/**
 * Tap on a row of a PlayerSettingsAdapter that shows ticks: reports the row as checked.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final PlayerSettingsAdapter adapter;
    public final String item;
    public final int position;
    public final int kind;

    public SelectionClickListener(PlayerSettingsAdapter adapter, String item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemSelected(true, item, position);
    }
}

package app.click;

import android.view.View;

/**
 * Tap on a row of a PlayerSettingsAdapter without ticks: reports the row as not checked.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final PlayerSettingsAdapter adapter;
    public final String item;
    public final int position;
    public final int kind;

    public SettingClickListener(PlayerSettingsAdapter adapter, String item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemSelected(false, item, position);
    }
}

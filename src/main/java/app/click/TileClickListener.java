package app.click;

import android.view.View;

import com.tornevo.core.model.Tile;

/**
 * A tap on a home tile's main view, reported to the grid's listener with that tile.
 */
public final class TileClickListener implements View.OnClickListener {
    public final HomeGridAdapter adapter;
    public final Tile tile;
    public final int kind;

    public TileClickListener(HomeGridAdapter adapter, Tile tile, int kind) {
        this.adapter = adapter;
        this.tile = tile;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onTileClick(tile);
    }
}

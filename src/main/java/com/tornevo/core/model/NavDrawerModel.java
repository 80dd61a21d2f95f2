package com.tornevo.core.model;

/**
 * One nav-drawer entry of the tiles configuration: a tile (its type and title) at a position in
 * the drawer; it opens as a home tile of its type does.
 */
public class NavDrawerModel extends Tile {
    private int position;

    public int getPosition() {
        return position;
    }
}

package com.tornevo.core.model;

import java.util.List;

/**
 * The tiles configuration kept under "TILES_CONFIG": the home tiles, the nav-drawer entries and the
 * bottom-navigation items.
 * It is used only when isActive is 1. tileSpan and theme are whole-number text.
 */
public class TilesModel {
    private int isActive;
    private String tileSpan;
    private String theme;
    private List<Tile> tiles;
    private List<NavDrawerModel> navDrawer;
    private List<BottomNavModel> bottomNav;

    public int isActive() {
        return isActive;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public String getTheme() {
        return theme;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public List<NavDrawerModel> getNavDrawer() {
        return navDrawer;
    }

    public List<BottomNavModel> getBottomNav() {
        return bottomNav;
    }
}

package com.tornevo.core.model;

public class NavDrawerModel {
    private int position;

    public int getPosition() {
        return position;
    }
}

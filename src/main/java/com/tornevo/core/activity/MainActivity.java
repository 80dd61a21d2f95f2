package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qadumq.rogwxgop.R;

import app.listeners.MainActivity2;

/**
 * The main screen: a content area above the bottom navigation.
 */
public class MainActivity extends MainActivity2 {
    public BottomNavigationView bottomNavigationView;
    public Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.getMenu().add(0, R.id.navigation_home, 0, R.string.home);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

import app.listeners.MainActivity2;
import app.ui.fragment.HomeFragment;
import app.ui.AppUtils;

/**
 * The main screen: the home fragment in the content area above the bottom navigation.
 */
public class MainActivity extends MainActivity2 {
    public BottomNavigationView bottomNavigationView;
    public Fragment currentFragment;
    public int bookSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.getMenu().add(0, R.id.navigation_home, 0, R.string.home);
        if (savedInstanceState == null) {
            currentFragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment).commit();
        }
    }

    /**
     * Starts buying a course by showing its payment sheet.
     */
    public void startPurchase(CourseModel course, int studyMaterial, int book, Object extra) {
        AppUtils.showCoursePayment(this, course);
    }
}

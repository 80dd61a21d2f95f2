/*
 * Holds a root view with its TabLayout and ViewPager exactly as the caller supplies them. Nothing
 * here inflates or looks up views.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of a screen made of tabs over a ViewPager.
 */
public final class TabsBinding {
    public final View root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsBinding(View root, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public View getRoot() {
        return root;
    }
}

package com.tornevo.core.community;

import android.view.View;

import com.tornevo.core.AppTest;

/** The community screens' tests: lists are laid out on a phone-sized screen before rows are read. */
public abstract class CommunityTest extends AppTest {
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}

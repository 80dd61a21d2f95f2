/*
 * Inflates the unpaid live-class layout. Only when a CourseModel came in through the second
 * constructor does it fill in the course name and the rupee-prefixed price and hook the buy button
 * to a PaymentClickListener given this fragment.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

import app.ui.AppUtils;
import app.ui.fragment.PaymentClickListener;

/**
 * Live-class tab of a course the user has not bought: names the course and its price and offers
 * to buy it.
 */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    public CourseModel courseModel;

    /**
     * A fragment built through this constructor has a null courseModel, so its views stay as
     * inflated and the buy button does nothing.
     */
    public FragmentLiveClassYoutubeUnpaid() {
    }

    public FragmentLiveClassYoutubeUnpaid(CourseModel courseModel) {
        this.courseModel = courseModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_class_youtube_unpaid, container, false);
        if (courseModel != null) {
            ((TextView) view.findViewById(R.id.course_name)).setText(courseModel.getCourseName());
            ((TextView) view.findViewById(R.id.course_price)).setText(AppUtils.prefixRupee(courseModel.getPrice()));
            view.findViewById(R.id.buy_button).setOnClickListener(new PaymentClickListener(this));
        }
        return view;
    }
}

/*
 * Extends the extra-fields sign-up with a visible location spinner over the states array, wired to
 * SignUpSpinnerListener. location() returns locationStr instead of the parent's null.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.qadumq.rogwxgop.R;

import app.listeners.SignUpSpinnerListener;

/**
 * The sign-up form with a location to choose from a list as well.
 */
public class SignUpWithDropdownExtraFieldsActivity extends SignUpWithExtraFieldsActivity {
    /**
     * Starts empty, so location() returns "" rather than null until something sets it.
     */
    public String locationStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate creates binding, so it must run before the spinner is touched.
        super.onCreate(savedInstanceState);
        binding.locationSpinner.setVisibility(View.VISIBLE);
        binding.locationSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.states,
                android.R.layout.simple_spinner_dropdown_item));
        binding.locationSpinner.setOnItemSelectedListener(new SignUpSpinnerListener(this));
    }

    @Override
    public String location() {
        return locationStr;
    }
}

/*
 * Shows the OMR test instructions from a binding, with a checkbox and a start button whose
 * behaviour lives in listener classes given the binding and this activity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;
import app.listeners.CompoundCheckedListener;
import app.ui.binding.SectionBinding;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.viewmodel.TestOmrViewModel;

/**
 * Instructions before an OMR test: the start button, enabled only while the agree box is ticked,
 * starts or resumes the sheet.
 */
public class TestOmrInstructionsActivity extends AppCompatActivity {
    public TestOmrViewModel testOmrViewModel;
    public SectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SectionBinding.inflateOmrInstructions(getLayoutInflater());
        setContentView(binding.getRoot());
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        ((CheckBox) binding.checkView).setOnCheckedChangeListener(new CompoundCheckedListener(binding, this, 0));
        // The start button is handled as kind 11.
        binding.startButton.setOnClickListener(new ActionClickListener(this, binding, 11));
    }
}

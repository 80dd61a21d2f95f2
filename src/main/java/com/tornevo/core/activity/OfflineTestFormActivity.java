/*
 * Builds one EditText per ExamField constant in enum order, each hinted from the
 * offline_test_fields string array, then asks the view model for the form; its arrival through
 * showOfflineTestForm sets the title and the form the submit button reads. Submit gathers the
 * series id and every field's trimmed text into a map for postOfflineTest, and onFormSubmitted
 * confirms with a toast and closes the screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.listeners.MainActivity2;
import app.ui.ExamField;
import app.view.OfflineTestFormView;

/**
 * The registration form of an offline test series, the one stored on the view model before this
 * opens: one field for each ExamField, sent with the series on submit.
 */
public class OfflineTestFormActivity extends MainActivity2 implements OfflineTestFormView {
    public TestSeriesViewModel testSeriesViewModel;
    public OfflineTestFormModel form;
    public final Map<ExamField, EditText> fields = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_test_form);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        String[] labels = getResources().getStringArray(R.array.offline_test_fields);
        LinearLayout fieldList = findViewById(R.id.field_list);
        for (ExamField field : ExamField.getEntries()) {
            EditText input = new EditText(this);
            // Hints are looked up by ordinal, so the string array must hold at least one entry per
            // ExamField, in the same order as the constants.
            input.setHint(labels[field.ordinal()]);
            fieldList.addView(input);
            // LinkedHashMap keeps insertion order, so the submitted map lists the fields in enum
            // order after test_series_id.
            fields.put(field, input);
        }
        findViewById(R.id.submit_button).setOnClickListener(v -> {
            Map<String, String> values = new LinkedHashMap<>();
            // form is set only by showOfflineTestForm, so the button must not be used before the
            // form has arrived.
            values.put("test_series_id", form.getTestSeriesId());
            for (Map.Entry<ExamField, EditText> field : fields.entrySet()) {
                // Keys are the constant names lower-cased; for example, a constant FULL_NAME would
                // be sent as full_name. Empty inputs are sent as empty strings.
                values.put(field.getKey().name().toLowerCase(), field.getValue().getText().toString().trim());
            }
            testSeriesViewModel.postOfflineTest(this, values);
        });
        testSeriesViewModel.getOfflineTestForm(this);
    }

    @Override
    public void showOfflineTestForm(OfflineTestFormModel form) {
        this.form = form;
        ((TextView) findViewById(R.id.title)).setText(form.getTitle());
    }

    @Override
    public void onFormSubmitted() {
        showToast(getString(R.string.offline_test_form_sent));
        finish();
    }
}

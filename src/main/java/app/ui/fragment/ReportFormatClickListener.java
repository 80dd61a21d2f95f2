/*
 * Click handler for the format option of the report dialog. Its static pick is also used by
 * ReportOptionClickListener: it marks exactly one of the three option views selected, stores that
 * option's text as the fragment's report type and sets the shared flag.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Picks the formatting reason in the report dialog. */
public final class ReportFormatClickListener implements View.OnClickListener {
    private final TestReportFragment fragment;
    private final TextView wrongQuestionOption;
    private final TextView formatOption;
    private final TextView otherOption;
    private final EditText reportInfo;
    /**
     * One-element array so that every listener built over it writes the same flag; only index 0 is
     * written.
     */
    private final Boolean[] selected;
    private final int kind;

    public ReportFormatClickListener(TestReportFragment fragment, TextView wrongQuestionOption, TextView formatOption, TextView otherOption, EditText reportInfo, Boolean[] selected, int kind) {
        this.fragment = fragment;
        this.wrongQuestionOption = wrongQuestionOption;
        this.formatOption = formatOption;
        this.otherOption = otherOption;
        this.reportInfo = reportInfo;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        pick(fragment, formatOption, wrongQuestionOption, formatOption, otherOption, selected);
    }

    /**
     * Views are compared by identity, so only the picked one ends up selected and the other two
     * are cleared; the report type is the option's visible label text.
     */
    static void pick(TestReportFragment fragment, TextView picked, TextView first, TextView second, TextView third, Boolean[] selected) {
        first.setSelected(first == picked);
        second.setSelected(second == picked);
        third.setSelected(third == picked);
        fragment.reportType = picked.getText().toString();
        selected[0] = Boolean.TRUE;
    }
}

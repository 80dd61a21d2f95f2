package app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Picks a reason in the report dialog: kind 0 the wrong-question option, kind 1 the other option.
 * The picked option is marked selected and the shared flag set.
 */
public final class ReportOptionClickListener implements View.OnClickListener {
    private final TestReportFragment fragment;
    private final TextView wrongQuestionOption;
    private final TextView formatOption;
    private final TextView otherOption;
    private final EditText reportInfo;
    private final Boolean[] selected;
    private final int kind;

    public ReportOptionClickListener(TestReportFragment fragment, TextView wrongQuestionOption, TextView formatOption, TextView otherOption, EditText reportInfo, Boolean[] selected, int kind) {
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
        TextView picked = kind == 0 ? wrongQuestionOption : otherOption;
        ReportFormatClickListener.pick(fragment, picked, wrongQuestionOption, formatOption, otherOption, selected);
        if (kind == 1) {
            reportInfo.requestFocus();
        }
    }
}

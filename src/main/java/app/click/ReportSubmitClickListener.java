/*
 * Gates the report submit tap on the first element of a shared Boolean array. While that element
 * is false, a toast asks for a reason and nothing is sent. Once it is true, the typed text goes to
 * the fragment's submitReport and the dialog is dismissed.
 */
package app.click;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.qadumq.rogwxgop.R;

import app.ui.fragment.TestReportFragment;

/** Sends the report once a reason is picked, then closes the dialog. */
public final class ReportSubmitClickListener implements View.OnClickListener {
    private final TestReportFragment fragment;
    private final Boolean[] selected;
    private final EditText reportInfo;
    private final Dialog dialog;
    private final int kind;

    public ReportSubmitClickListener(TestReportFragment fragment, Boolean[] selected, EditText reportInfo, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.selected = selected;
        this.reportInfo = reportInfo;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!selected[0]) {
            Toast.makeText(view.getContext(), R.string.report_choose_reason, Toast.LENGTH_SHORT).show();
            // Returning here leaves the dialog open, so the user can pick a reason and tap again.
            return;
        }
        fragment.submitReport(reportInfo.getText().toString());
        dialog.dismiss();
    }
}

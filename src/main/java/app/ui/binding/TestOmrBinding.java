/*
 * Inflates the OMR test layout and binds its widgets in one pass. Seven typed child views go
 * through the constructor with the root as final fields. The content panel comes from
 * OmrMainContentBinding.bind on the omr_content view. The progress bar and PDF view are assigned
 * to mutable fields after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the OMR test screen: the current question with its option row and buttons, the
 * question paper's PDF view with its progress bar, the action (submit) button and the summary
 * panel.
 */
public final class TestOmrBinding {
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final Button pdfButton;
    public final TextView questionNumberText;
    public final LinearLayout optionsLayout;
    public final Button saveNextButton;
    public final Button summaryButton;
    public final Button actionButton;
    public final OmrMainContentBinding contentBinding;
    /**
     * Assigned only by inflate after construction, so a binding built directly through the
     * constructor leaves these two null.
     */
    public View progressBar;
    public View pdfView;

    public TestOmrBinding(RelativeLayout rootLayout, TextView titleText, Button pdfButton, TextView questionNumberText,
                          LinearLayout optionsLayout, Button saveNextButton, Button summaryButton, Button actionButton,
                          OmrMainContentBinding contentBinding) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.pdfButton = pdfButton;
        this.questionNumberText = questionNumberText;
        this.optionsLayout = optionsLayout;
        this.saveNextButton = saveNextButton;
        this.summaryButton = summaryButton;
        this.actionButton = actionButton;
        this.contentBinding = contentBinding;
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root must be a RelativeLayout and each cast target must match the view's type in the
     * layout, or ClassCastException is thrown. A missing id reaches its cast as null and is not
     * reported here.
     */
    public static TestOmrBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_test_omr_main, null, false);
        TestOmrBinding binding = new TestOmrBinding(root, (TextView) ViewFinder.findChildViewById(root, R.id.title_text),
                (Button) ViewFinder.findChildViewById(root, R.id.pdf_button),
                (TextView) ViewFinder.findChildViewById(root, R.id.question_number_text),
                (LinearLayout) ViewFinder.findChildViewById(root, R.id.options_layout),
                (Button) ViewFinder.findChildViewById(root, R.id.save_next_button),
                (Button) ViewFinder.findChildViewById(root, R.id.summary_button),
                (Button) ViewFinder.findChildViewById(root, R.id.actionButton),
                OmrMainContentBinding.bind(ViewFinder.findChildViewById(root, R.id.omr_content)));
        // These are set after the constructor returns because it has no parameters for them. Both
        // are plain Views for the caller to cast.
        binding.progressBar = ViewFinder.findChildViewById(root, R.id.progressBar);
        binding.pdfView = ViewFinder.findChildViewById(root, R.id.pdfView);
        return binding;
    }
}

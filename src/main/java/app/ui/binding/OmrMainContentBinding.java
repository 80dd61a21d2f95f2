/*
 * Binds an already-inflated OMR summary panel. bind casts the given root to LinearLayout and finds
 * the eight child views beneath it in one call, so the panel's texts, answer-sheet list and submit
 * button are reached from final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the OMR summary panel: question count, marks, attempted and unattempted counts, the
 * answer sheet and its submit button.
 */
public final class OmrMainContentBinding {
    public final LinearLayout root;
    public final TextView questionText;
    public final LinearLayout marksLayout;
    public final TextView positiveMarkText;
    public final TextView negativeMarkText;
    public final TextView attemptedCountText;
    public final TextView unattemptedCountText;
    public final RecyclerView optionsRecycler;
    public final Button submitButton;

    /**
     * Five of the eight child parameters are TextViews in a fixed order: question, positive mark,
     * negative mark, attempted, unattempted. Swapping two of them compiles but shows the values in
     * the wrong place.
     */
    public OmrMainContentBinding(LinearLayout root, TextView questionText, LinearLayout marksLayout, TextView positiveMarkText,
                                 TextView negativeMarkText, TextView attemptedCountText, TextView unattemptedCountText,
                                 RecyclerView optionsRecycler, Button submitButton) {
        this.root = root;
        this.questionText = questionText;
        this.marksLayout = marksLayout;
        this.positiveMarkText = positiveMarkText;
        this.negativeMarkText = negativeMarkText;
        this.attemptedCountText = attemptedCountText;
        this.unattemptedCountText = unattemptedCountText;
        this.optionsRecycler = optionsRecycler;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Unlike CardTileBinding.bind, which checks its two views and throws naming the missing id,
     * this method checks nothing. A view that is not a LinearLayout throws ClassCastException, and
     * a null lookup result is stored as null.
     */
    public static OmrMainContentBinding bind(View view) {
        return new OmrMainContentBinding((LinearLayout) view, (TextView) ViewFinder.findChildViewById(view, R.id.question_text),
                (LinearLayout) ViewFinder.findChildViewById(view, R.id.marks_layout),
                (TextView) ViewFinder.findChildViewById(view, R.id.positive_mark_text),
                (TextView) ViewFinder.findChildViewById(view, R.id.negative_mark_text),
                (TextView) ViewFinder.findChildViewById(view, R.id.attempted_count_text),
                (TextView) ViewFinder.findChildViewById(view, R.id.unattempted_count_text),
                (RecyclerView) ViewFinder.findChildViewById(view, R.id.options_recycler),
                (Button) ViewFinder.findChildViewById(view, R.id.submit_button));
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data-binding stub for exam special item views.
 * Exposes a single ExamSpecialModel property to bind data to the layout.
 */
public abstract class ExamSpecialBinding extends ViewDataBinding {

    public final MaterialTextView dateText;
    public final ImageButton playButton;
    public final ImageView bannerImage;
    public final MaterialTextView titleText;
    public final MaterialTextView viewsText;
    /**
     * Unlike the view fields, model is not final: setModel may replace it at any time, and it
     * stays null until first set.
     */
    public ExamSpecialModel model;
    public final MaterialCardView cardView;

    /**
     * Constructs a new ExamSpecialBinding.
     *
     * @param root       the root view.
     * @param bannerImg  the banner image view.
     * @param cv         the material card view.
     * @param pb         the play button.
     * @param title      the title text view.
     * @param views      the views text view.
     * @param date       the date text view.
     */
    public ExamSpecialBinding(final View root,
            final ImageView bannerImg,
            final MaterialCardView cv,
            final ImageButton pb,
            final MaterialTextView title,
            final MaterialTextView views,
            final MaterialTextView date) {
        // The root goes to the base class; the six child views are stored once here and never
        // reassigned.
        super(null, root, 0);
        this.bannerImage = bannerImg;
        this.cardView    = cv;
        this.playButton  = pb;
        this.titleText   = title;
        this.viewsText   = views;
        this.dateText    = date;

    }

    /**
     * Sets the data model used by this binding.
     *
     * @param model the ExamSpecialModel to bind.
     */
    public abstract void setModel(ExamSpecialModel model);
}

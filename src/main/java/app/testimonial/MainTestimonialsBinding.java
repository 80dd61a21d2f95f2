/*
 * Wraps an already inflated testimonials card. bind finds the action button by id and fails at
 * once with a NullPointerException naming the missing resource. It does not return a binding with
 * a null button.
 */
package app.testimonial;

import android.view.View;
import android.widget.Button;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * View binding of the home's testimonials card: its root and the action button on it.
 */
public final class MainTestimonialsBinding {
    public View recyclerView;
    public final View root;
    public final Button actionButton;

    public MainTestimonialsBinding(View root, Button actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    public View getRoot() {
        return root;
    }

    public static MainTestimonialsBinding bind(View view) {
        Button actionButton = (Button) ViewFinder.findChildViewById(view, R.id.actionButton);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.actionButton)));
        }
        // The view passed in becomes root itself; nothing is inflated here.
        return new MainTestimonialsBinding(view, actionButton);
    }
}

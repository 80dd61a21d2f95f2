/*
 * Base binding that holds the empty-state ImageView and passes the root to ViewDataBinding with no
 * component and zero observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public final ImageView emptyStateImage;

    public EmptyStateBinding(View view, ImageView emptyStateImage) {
        super(null, view, 0);
        this.emptyStateImage = emptyStateImage;
    }
}

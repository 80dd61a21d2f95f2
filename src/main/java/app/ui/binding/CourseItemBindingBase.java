/*
 * Abstract ViewDataBinding base that stores the seven typed child views of a course item, so a
 * subclass only has to locate them and pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CourseItemBindingBase extends ViewDataBinding {
    public final MaterialButton btnDownload;
    public final MaterialButton btnViewCertificate;
    public final MaterialButton btnViewCourse;
    public final MaterialButton btnViewInvoice;
    public final ImageView ivItemLogo;
    public final MaterialTextView tvItemDesc;
    public final MaterialTextView tvItemName;

    public CourseItemBindingBase(
            View root,
            MaterialButton btnDownload,
            MaterialButton btnViewCertificate,
            MaterialButton btnViewCourse,
            MaterialButton btnViewInvoice,
            ImageView ivItemLogo,
            MaterialTextView tvItemDesc,
            MaterialTextView tvItemName) {
        // A null binding component and a local field count of 0 mean no observable fields are
        // tracked. This matches the subclass returning false from onFieldChange.
        super(null, root, 0);
        this.btnDownload = btnDownload;
        this.btnViewCertificate = btnViewCertificate;
        this.btnViewCourse = btnViewCourse;
        this.btnViewInvoice = btnViewInvoice;
        this.ivItemLogo = ivItemLogo;
        this.tvItemDesc = tvItemDesc;
        this.tvItemName = tvItemName;
    }
}

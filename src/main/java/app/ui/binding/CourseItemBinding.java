/*
 * Data-binding class for a course list item. mapBindings collects the item's views into an
 * eight-slot array; slots 1 to 7 go to the base class as typed buttons, image and texts, and slot
 * 0 is kept as the root card. The layout binds no variables, so the dirty flag only records
 * whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qadumq.rogwxgop.R;

public final class CourseItemBinding extends CourseItemBindingBase {

    /**
     * Maps each view id to its slot in the mapBindings array. For example, btn_download maps to 7,
     * and the private constructor passes objArr[7] as btnDownload.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final MaterialCardView cardView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_item_logo, 1);
        sViewsWithIds.put(R.id.tv_item_name, 2);
        sViewsWithIds.put(R.id.tv_item_desc, 3);
        sViewsWithIds.put(R.id.btn_view_course, 4);
        sViewsWithIds.put(R.id.btn_view_invoice, 5);
        sViewsWithIds.put(R.id.btn_view_certificate, 6);
        sViewsWithIds.put(R.id.btn_download, 7);
    }

    public CourseItemBinding(final View view) {
        // The count 8 must cover the highest slot in sViewsWithIds, which is 7, plus the root at
        // slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private CourseItemBinding(final View view, final Object[] objArr) {
        super(view, (MaterialButton) objArr[7], (MaterialButton) objArr[6], (MaterialButton) objArr[4], (MaterialButton) objArr[5], (ImageView) objArr[1], (MaterialTextView) objArr[3], (MaterialTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.cardView = (MaterialCardView) objArr[0];
        this.cardView.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(view) return this
        // object for the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a pending pass so hasPendingBindings reports work until executeBindings has run
            // once.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag, because there are no expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

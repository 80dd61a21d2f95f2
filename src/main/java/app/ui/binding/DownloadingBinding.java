/*
 * Data binding for a downloads list with an empty-state image. The constructor maps the layout's
 * views into a five-slot array, hands the image to EmptyStateBinding and marks the binding as
 * pending. The class declares no variables or observable fields, so executeBindings only clears
 * dirtyFlags, and a rebind leaves the views unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

public final class DownloadingBinding extends EmptyStateBinding {
    /**
     * Maps view ids to array slots 1 to 4; slot 0 is left for the root, which the constructor
     * treats as a FrameLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.rv_downloading_classes, 1);
        viewIndexMap.put(R.id.no_item_layout, 2);
        viewIndexMap.put(R.id.no_corse_image, 3);
        viewIndexMap.put(R.id.no_item, 4);
    }

    /**
     * mapBindings fills an array of 5 slots: one for each index in viewIndexMap, plus the root.
     */
    public DownloadingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIndexMap));
    }

    private DownloadingBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[3]);
        // The remaining bound views are only checked for their expected types.
        TextView noItemText = (TextView) bindings[4];
        LinearLayout noItemLayout = (LinearLayout) bindings[2];
        RecyclerView downloadingList = (RecyclerView) bindings[1];
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // Stores the binding on the root under the dataBinding tag key, so the binding can be
        // recovered from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with one flag set so the binding counts as pending until executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag is the method's whole effect.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the same single flag the constructor set, so hasPendingBindings reports true
            // until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables to accept.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}

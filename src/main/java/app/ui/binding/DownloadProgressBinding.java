/*
 * Data-binding class for a download progress layout that binds one string, message, to a TextView.
 * setMessage stores the value, sets a dirty bit and schedules a rebind. executeBindings then takes
 * and clears the flags under the object lock and writes the text when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qadumq.rogwxgop.R;

import adapters.BindingAdapters;

public final class DownloadProgressBinding extends DownloadProgressBindingBase {

    public static final SparseIntArray sViewsWithIds;
    // bit 0: message changed, bit 1: rebind everything
    public long mDirtyFlags;
    public final TextView messageView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_download, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public DownloadProgressBinding(final View view) {
        // Four slots are used. Slot 0 is the root FrameLayout and slot 1 is the message TextView,
        // which has no entry in sViewsWithIds. Slots 2 and 3 are the button and the progress bar
        // listed there.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private DownloadProgressBinding(final View view, final Object[] objArr) {
        super(view, (MaterialButton) objArr[2]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[1];
        this.messageView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 makes the first executeBindings pass write the message even if setMessage never
            // runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a setMessage arriving during
            // the pass sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.message;
        // After setMessage the flags are 1, and 1 & 3 = 1. After invalidateAll they are 2, and 2 &
        // 3 = 2. Either way the current message is written.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.messageView, str);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setMessage(String str) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // reads the new value.
        this.message = str;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}

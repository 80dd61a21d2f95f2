/*
 * Binds an ExamSpecialModel's title, views and date strings into three text views of an inflated
 * item layout. The constructor maps the layout's views into an eight-slot array, passes them to
 * the base binding and marks an initial bind. setModel stores a model and marks it dirty.
 * executeBindings reads and clears the flags under the object's lock, then writes the texts; the
 * card, banner and play button are held but never written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qadumq.rogwxgop.R;

import adapters.BindingAdapters;

public final class ExamSpecialBindingImpl extends ExamSpecialBinding {

    /**
     * Maps view IDs to slots 4 to 7 of the eight-entry array that mapBindings fills; slots 0 to 3
     * come from the layout's binding tags, which the constructor clears after reading.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mcv_1, 4);
        viewIdMap.put(R.id.btn_watch_now, 5);
        viewIdMap.put(R.id.iv_special_banner, 6);
        viewIdMap.put(R.id.play_button, 7);
    }

    /**
     * Bit 1 is set by setModel and bit 2 by the constructor; executeBindings acts when either is set
     * (mask 3).
     */
    public long pendingFlags = -1L;

    public ExamSpecialBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }

    private ExamSpecialBindingImpl(final View r, final Object[] bindings) {
        super(
                r,
                (ImageView) bindings[6],
                (MaterialCardView) bindings[4],
                (ImageButton) bindings[7],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);
        final RelativeLayout watchNowBtn = (RelativeLayout) bindings[5];
        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);
        titleText.setTag(null);
        viewsText.setTag(null);
        dateText.setTag(null);
        r.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Value 2 marks the initial bind, so executeBindings writes the texts even before any model
            // is set.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirty;
        synchronized (this) {
            // Taking the flags and clearing them under the lock means a setModel that arrives
            // while texts are written sets a fresh bit for the next pass instead of being lost.
            dirty = pendingFlags;
            pendingFlags = 0L;
        }
        ExamSpecialModel m = model;
        final String title;
        final String date;
        final String views;
        // Right after construction dirty is 2 and model is null, so all three texts are set to
        // null; after setModel(m) dirty is 1 and the texts come from m.
        if ((dirty & 3L) != 0L && m != null) {
            title = m.getTitle();
            date = m.getDateAndTime();
            views = m.getViews();
        } else {
            title = date = views = null;
        }
        // When dirty is 0 nothing is written, so a pass with no new request leaves the views
        // unchanged.
        if ((dirty & 3L) != 0L) {
            BindingAdapters.setText(titleText, title);
            BindingAdapters.setText(viewsText, views);
            BindingAdapters.setText(dateText, date);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2 instead of OR-ing, which can drop bit 1, but mask 3 treats both bits
            // alike, so the next pass still rewrites every text from the current model.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the model can only be supplied through setModel.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside a model is observed, so changing a model that is already set does not
        // refresh the texts until setModel is called again.
        return false;
    }

    @Override
    public final void setModel(final ExamSpecialModel m) {
        // The model is stored before the flag is raised so that the pass this call triggers reads
        // the new model.
        this.model = m;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}

/*
 * Shows a course's add-ons, one checkbox each, from a list held by an AsyncListDiffer; callers
 * submit new lists through differ, and the count and bind step read its current list. A box's
 * ticked state comes from the shared selectedItems map, keyed by add-on id, not from the row, and
 * this class only reads that map. Check changes go to CompoundCheckedListener, tagged 1 and given
 * this adapter and the add-on.
 */
package app.click;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

import java.util.Objects;

import app.listeners.CompoundCheckedListener;

/**
 * The add-ons offered with a course, one checkbox row each; ticking or unticking one tells the
 * listener.
 */
public final class UpSellAdapter extends RecyclerView.Adapter<UpSellAdapter.UpSellViewHolder> {
    public final UpSellSelectionListener listener;
    public final CourseModel courseModel;
    public final ArrayMap<String, String> selectedItems;
    /**
     * Add-ons are the same item when their ids match, and unchanged when title and discount price
     * match as well. The old item's id must not be null, because equals is called on it.
     */
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
            return oldItem.getId().equals(newItem.getId())
                    && Objects.equals(oldItem.getTitle(), newItem.getTitle())
                    && Objects.equals(oldItem.getDiscountPrice(), newItem.getDiscountPrice());
        }
    });

    public UpSellAdapter(UpSellSelectionListener listener, CourseModel courseModel, ArrayMap<String, String> selectedItems) {
        this.listener = listener;
        this.courseModel = courseModel;
        this.selectedItems = selectedItems;
    }

    /**
     * Told when an add-on is ticked or unticked.
     */
    public interface UpSellSelectionListener {
        void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model);
    }

    @NonNull
    @Override
    public UpSellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UpSellViewHolder((CheckBox) LayoutInflater.from(parent.getContext()).inflate(R.layout.up_sell_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UpSellViewHolder holder, int position) {
        CourseUpSellModel item = differ.getCurrentList().get(position);
        // The old listener is removed before setChecked. Otherwise restoring a reused box's state
        // would fire the previous row's listener and report a change the user never made.
        holder.checkBox.setOnCheckedChangeListener(null);
        // For example, title Notes and price 499 show as "Notes - ₹ 499".
        holder.checkBox.setText(item.getTitle() + " - ₹ " + item.getDiscountPrice());
        holder.checkBox.setChecked(selectedItems.containsKey(item.getId()));
        holder.checkBox.setOnCheckedChangeListener(new CompoundCheckedListener(this, item, 1));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * One add-on row.
     */
    public static final class UpSellViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public UpSellViewHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}

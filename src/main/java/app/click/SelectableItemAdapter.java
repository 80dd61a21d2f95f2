/*
 * Shows string items in the action-text layout, each with a button labelled select. Binding sets
 * the item text and gives the button a ClickDispatcher holding the row's holder and kind 14.
 * Through its parent field, the holder links each row back to this adapter's items and listener.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

import java.util.List;

import app.listeners.ClickDispatcher;
import app.ui.binding.ActionTextBinding;

/**
 * Items with a select button each; a chosen item goes to the listener.
 */
public class SelectableItemAdapter extends RecyclerView.Adapter<SelectableItemAdapter.ViewHolder> {
    public final List<String> items;
    public final ItemSelectionListener listener;

    public SelectableItemAdapter(List<String> items, ItemSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, ActionTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.actionText.setText(items.get(position));
        holder.itemButton.setText(R.string.row_select);
        // The listener is replaced on every bind, so a recycled holder never keeps the handler of
        // a previous item.
        holder.itemButton.setOnClickListener(new ClickDispatcher(holder, 14));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the item the user selected.
     */
    public interface ItemSelectionListener {
        void onItemSelected(String item);
    }

    /**
     * One selectable row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SelectableItemAdapter parent;
        public final ActionTextBinding binding;
        /**
         * This is an alias of the binding's action button. itemButton and binding.actionButton
         * name the same view.
         */
        public final Button itemButton;

        public ViewHolder(SelectableItemAdapter parent, ActionTextBinding binding) {
            super(binding.getRoot());
            this.parent = parent;
            this.binding = binding;
            this.itemButton = binding.actionButton;
        }
    }
}

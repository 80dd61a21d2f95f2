/*
 * Shows a list of strings, set at construction, as rows reached through ActionTextBinding, each
 * with only its text. Every row's tap goes to a ClickDispatcher built from this adapter and -1.
 * The dialog is kept so the tap handling can reach it through the adapter.
 */
package app.click;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ClickDispatcher;
import app.ui.binding.ActionTextBinding;

/**
 * Lines shown in a dialog; tapping one closes the dialog.
 */
public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.ViewHolder> {
    public final Dialog dialog;
    /**
     * Held as given, so changes made to it elsewhere show up only after the adapter is notified.
     */
    public final List<String> items;

    public DialogListAdapter(Dialog dialog, List<String> items) {
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ActionTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.actionText.setText(items.get(position));
        // The layout's action button is not used in this list, so rows show text alone.
        holder.binding.actionButton.setVisibility(View.GONE);
        // The same dispatcher arguments are used for every row, so the tap does not carry the
        // row's position.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, -1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One line of the dialog.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionTextBinding binding;

        public ViewHolder(ActionTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

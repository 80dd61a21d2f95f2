/*
 * Inflates an ActionTextBinding per combo, shows its title and a buy label, and wires two
 * listeners: the button gets an ActionClickListener with this adapter and the combo, and the whole
 * row gets a ClickDispatcher with the holder.
 */
package app.click;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ComboModel;

import java.util.List;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.ui.binding.ActionTextBinding;

/**
 * Combo offers of a course, each with a buy button; tapping the row taps its button.
 */
public class ComboAdapter extends RecyclerView.Adapter<ComboAdapter.ViewHolder> {
    public final Activity activity;
    public final List<ComboModel> combos;

    /**
     * Stores the caller's list as is; the row count follows its size each time it is asked.
     */
    public ComboAdapter(Activity activity, List<ComboModel> combos) {
        this.activity = activity;
        this.combos = combos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ActionTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ComboModel combo = combos.get(position);
        holder.binding.actionText.setText(combo.getTitle());
        holder.actionButton.setText(R.string.buy_now);
        // Both listeners are reset on every bind, so a recycled holder never keeps the previous
        // combo's handler.
        holder.actionButton.setOnClickListener(new ActionClickListener(this, combo, 13));
        holder.itemView.setOnClickListener(new ClickDispatcher(holder, 12));
    }

    @Override
    public int getItemCount() {
        return combos.size();
    }

    /**
     * One combo row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionTextBinding binding;
        public final Button actionButton;

        public ViewHolder(ActionTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // actionButton is the same Button as binding.actionButton, held as a shortcut.
            this.actionButton = binding.actionButton;
        }
    }
}

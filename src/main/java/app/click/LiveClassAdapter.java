/*
 * Binds navigation live classes to action-text rows, each with a title and a join button. Three
 * listeners are set per bind: the title's gets the presenter and the class with kind 29, the join
 * button's gets the adapter, with its context and shared intent, and the class with kind 21, and
 * the row's gets only the holder with kind 17. All are built per bind, so a recycled row acts on
 * the class it now shows.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.ui.binding.ActionTextBinding;

/**
 * Live classes, each with a join button that starts the given intent for it; tapping the row
 * taps its button, tapping its title has the presenter open it.
 */
public class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.ViewHolder> {
    public final Context context;
    public final List<NavigationLiveClassDataModel> classes;
    /**
     * One intent shared by every row; nothing here puts a row's class into it.
     */
    public final Intent intent;
    public final LiveClassPresenter presenter;

    public LiveClassAdapter(Context context, List<NavigationLiveClassDataModel> classes, Intent intent, LiveClassPresenter presenter) {
        this.context = context;
        this.classes = classes;
        this.intent = intent;
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ActionTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NavigationLiveClassDataModel model = classes.get(position);
        holder.binding.actionText.setText(model.getTitle());
        holder.binding.actionText.setOnClickListener(new ActionClickListener(presenter, model, 29));
        // The label is set on every bind rather than left to the layout.
        holder.binding.actionButton.setText(R.string.row_join);
        holder.binding.actionButton.setOnClickListener(new ActionClickListener(this, model, 21));
        // The row listener gets the holder, not the model, so it can only act through the holder's
        // binding, such as its join button.
        holder.itemView.setOnClickListener(new ClickDispatcher(holder, 17));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    /**
     * One live class row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionTextBinding binding;

        public ViewHolder(ActionTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

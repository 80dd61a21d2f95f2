package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ClickDispatcher;
import app.ui.binding.ActionTextBinding;

/**
 * The schedule of coming live classes; tapping one says it is not live yet.
 */
public class LiveScheduleAdapter extends RecyclerView.Adapter<LiveScheduleAdapter.ViewHolder> {
    public final Context context;
    public final List<String> titles;

    public LiveScheduleAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ActionTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.actionText.setText(titles.get(position));
        holder.binding.actionButton.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 21));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * One scheduled class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionTextBinding binding;

        public ViewHolder(ActionTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

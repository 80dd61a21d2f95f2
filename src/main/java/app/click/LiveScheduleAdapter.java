package app.click;

import android.content.Context;

import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

import app.listeners.ClickDispatcher;

/**
 * The schedule of live classes, each with its time; tapping one says it is not live yet.
 */
public class LiveScheduleAdapter extends RowAdapter<LiveVideoModel> {
    public final Context context;

    public LiveScheduleAdapter(Context context, List<LiveVideoModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        LiveVideoModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getRecordingSchedule());
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 21));
    }
}

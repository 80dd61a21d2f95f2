/*
 * Binds each audio in the inherited items list to a shared row holder, showing its title and
 * attaching an ItemClickDispatcher that is given this adapter and the item, so the tap handler can
 * reach the public activity and record holder kept here.
 */
package adapter;

import android.app.Activity;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.tornevo.core.model.AudioModel;

import java.util.List;

import app.click.RowAdapter;
import app.click.RowHolder;

/**
 * Audio lectures as rows; a tap hands the audio to the record holder and opens the player.
 */
public final class AudioAdapter extends RowAdapter<AudioModel> {
    public final Activity activity;
    public final RecordHolder recordHolder;

    public interface RecordHolder {
        void setRecord(com.tornevo.core.model.AllRecordModel record);
    }

    /**
     * Stores the caller's list reference as the inherited items, not a copy.
     */
    public AudioAdapter(Activity activity, List<AudioModel> items, RecordHolder recordHolder) {
        this.activity = activity;
        this.items = items;
        this.recordHolder = recordHolder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        AudioModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, item, 16));
    }
}

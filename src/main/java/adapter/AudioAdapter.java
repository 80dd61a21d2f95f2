package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.tornevo.core.model.AudioModel;

import java.util.List;

/**
 * Audio lectures as rows; a tap hands the audio to the record holder and opens the player.
 */
public final class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.ViewHolder> {
    public final List<AudioModel> items;
    public final Activity activity;
    public final RecordHolder recordHolder;

    public interface RecordHolder {
        void setRecord(com.tornevo.core.model.AllRecordModel record);
    }

    public AudioAdapter(Activity activity, List<AudioModel> items, RecordHolder recordHolder) {
        this.activity = activity;
        this.items = items;
        this.recordHolder = recordHolder;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AudioModel item = items.get(position);
        holder.text.setText(item.getTitle());
        holder.itemView.setOnClickListener(new b_2(this, item, 16));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }
}

/*
 * Shows recorded classes as rows built from the locked-item layout, with each row's lock icon
 * replaced by a play icon. QuizHolder fills a NoNetworkBinding and then reassigns its image, title
 * and video fields to the views found by id, so binding casts those plain View fields to TextView
 * and ImageView. Binding loads the record's thumbnail with Glide and attaches two
 * SwitchClickListener instances. Kind 13 goes on the picture and carries the binding, the record
 * and this adapter. Kind 17 goes on the whole row and carries the player, the record and the play
 * icon.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;

import java.util.List;

import app.layout.NoNetworkBinding;
import app.listeners.SwitchClickListener;

/**
 * Recorded class rows: the class's picture opens full size, a tapped row plays the class through
 * the player's record handler.
 */
public final class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.QuizHolder> {
    public final List<AllRecordModel> records;
    public final boolean allowDownload;
    public final RecordPresenter presenter;
    public final RecordVideoAdapter player;

    public RecordAdapter(List<AllRecordModel> records, boolean allowDownload, RecordPresenter presenter, RecordVideoAdapter player) {
        this.records = records;
        this.allowDownload = allowDownload;
        this.presenter = presenter;
        this.player = player;
    }

    @Override
    public QuizHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuizHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.locked_item, parent, false));
    }

    @Override
    public void onBindViewHolder(QuizHolder holder, int position) {
        AllRecordModel record = records.get(position);
        NoNetworkBinding binding = holder.binding;
        ((TextView) binding.titleText).setText(record.getTitle());
        Glide.with(binding.imageView.getContext()).load(record.getThumbnail()).into((ImageView) binding.imageView);
        binding.imageView.setOnClickListener(new SwitchClickListener(binding, record, this, 13));
        // The row listener gets the player adapter rather than this adapter. A tap on the picture
        // is handled by the picture's own listener, so only taps elsewhere on the row reach this
        // one.
        binding.getRoot().setOnClickListener(new SwitchClickListener(player, record, binding.videoView, 17));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /** Opens a record by its quiz title id. */
    public interface RecordPresenter {
        void openRecord(String quizTitleId, boolean fromRecords);
    }

    /** One record row: its picture, its title and a play mark. */
    public final class QuizHolder extends RecyclerView.ViewHolder {
        /**
         * This is the enclosing adapter. Because QuizHolder is an inner class, each holder belongs
         * to exactly one adapter.
         */
        public final RecordAdapter outer = RecordAdapter.this;
        public final NoNetworkBinding binding;

        public QuizHolder(View itemView) {
            super(itemView);
            binding = NoNetworkBinding.bind(itemView);
            binding.imageView = itemView.findViewById(R.id.icon);
            binding.titleText = itemView.findViewById(R.id.title);
            binding.videoView = itemView.findViewById(R.id.lock);
            ((ImageView) binding.videoView).setImageResource(android.R.drawable.ic_media_play);
        }
    }
}

/*
 * Shows one button for each stream quality of a live class. A tap hands that stream, together with
 * the shared live class, to the QualityListener. The list is held by reference and not copied, so
 * the adapter follows later changes to it after a notify.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/**
 * One button per stream quality of a live class; a tap hands that stream and the class to the
 * listener.
 */
public final class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {
    /**
     * The list must not be null, because getItemCount reads its size directly.
     */
    public final List<LiveStreamModel> streams;
    public final LiveVideoModel liveVideoModel;
    public final QualityListener listener;

    public interface QualityListener {
        void onQualitySelected(LiveStreamModel streamModel, LiveVideoModel liveVideoModel);
    }

    public QualityAdapter(List<LiveStreamModel> streams, LiveVideoModel liveVideoModel, QualityListener listener) {
        this.streams = streams;
        this.liveVideoModel = liveVideoModel;
        this.listener = listener;
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final Button qualityButton;

        public QualityViewHolder(View view) {
            super(view);
            this.qualityButton = view.findViewById(R.id.quality_button);
        }
    }

    @Override
    public QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_quality_button, parent, false));
    }

    @Override
    public void onBindViewHolder(QualityViewHolder holder, int position) {
        LiveStreamModel stream = streams.get(position);
        // The button text is the stream's quality value as given, with no formatting.
        holder.qualityButton.setText(stream.getQuality());
        // The stream is captured per bind, so each button reports its own stream with the same
        // class.
        holder.qualityButton.setOnClickListener(view -> listener.onQualitySelected(stream, liveVideoModel));
    }

    @Override
    public int getItemCount() {
        // One button per stream. An empty list shows none.
        return streams.size();
    }
}

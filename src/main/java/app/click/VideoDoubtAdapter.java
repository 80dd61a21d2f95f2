/*
 * Shows the user's video doubts from a list held by reference, so changes to it appear after a
 * notify call. Each card is inflated from video_doubt_item and wrapped in a PdfItemBinding.
 * Binding sets the title and date and sends taps on the binding's shareButton view to
 * DispatchClickListener, tagged 6.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.List;

import app.ui.binding.PdfItemBinding;

/**
 * The user's video doubts, one card each; a tapped card plays the doubt.
 */
public class VideoDoubtAdapter extends RecyclerView.Adapter<VideoDoubtAdapter.Holder> {
    public final List<VideoDoubtUserDataModel> doubts;

    public VideoDoubtAdapter(List<VideoDoubtUserDataModel> doubts) {
        this.doubts = doubts;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_doubt_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VideoDoubtUserDataModel doubt = doubts.get(position);
        holder.binding.title.setText(doubt.getTitle());
        ((TextView) holder.binding.subtitle).setText(doubt.getDate());
        holder.binding.shareButton.setOnClickListener(new DispatchClickListener(holder.binding, doubt, 6));
    }

    @Override
    public int getItemCount() {
        return doubts.size();
    }

    /** One doubt card (PdfItemBinding's card layout). */
    public static class Holder extends RecyclerView.ViewHolder {
        public final PdfItemBinding binding;

        public Holder(View card) {
            super(card);
            // Only the title, container and subtitle ids are looked up and every other slot is
            // null, so code using this binding may touch only those views.
            binding = new PdfItemBinding((CardView) card, card.findViewById(R.id.title), null, null, null, card.findViewById(R.id.container),
                    null, null, null, card.findViewById(R.id.subtitle), null, null, null);
        }
    }
}

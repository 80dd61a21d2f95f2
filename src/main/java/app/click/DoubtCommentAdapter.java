/*
 * Shows a doubt's comments in comment cards. onCreateViewHolder finds the card's views once and
 * packs them into a ComboBookBinding, leaving null the slots this layout lacks. onBindViewHolder
 * reads them back through the binding's fields with casts. Each row shows the author, the text, an
 * optional image and an optional recording that play streams with a fresh MediaPlayer. The delete
 * icon appears only on the signed-in user's own comments and calls deleteComment with the
 * comment's id.
 */
package app.click;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.bumptech.glide.Glide;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.DoubtCommentDataModel;

import java.io.IOException;
import java.util.List;

import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.ui.binding.ComboBookBinding;

/**
 * A doubt's comments on the comment card (ComboBookBinding kind 3): who wrote it, the text, its
 * image (a tap shows it full size) and its recording; the user's own can be deleted.
 */
public final class DoubtCommentAdapter extends RecyclerView.Adapter<DoubtCommentAdapter.ViewHolder> {
    public final List<DoubtCommentDataModel> items;
    public final Callback listener;

    public interface Callback {
        void deleteComment(String commentId);
    }

    public DoubtCommentAdapter(List<DoubtCommentDataModel> items, Callback listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are looked up once per holder. Their positions in the ComboBookBinding constructor
        // must match the fields that onBindViewHolder casts back.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doubt_comment_item, parent, false);
        ImageView image = view.findViewById(R.id.comment_image);
        TextView text = view.findViewById(R.id.comment_text);
        ImageView delete = view.findViewById(R.id.comment_delete);
        ImageView audio = view.findViewById(R.id.comment_audio);
        LinearLayout layout = view.findViewById(R.id.comment_layout);
        TextView user = view.findViewById(R.id.comment_user);
        // The root is cast to CardView, so the layout's root must be a CardView. The null
        // arguments are slots this row has no view for.
        return new ViewHolder(new ComboBookBinding((CardView) view, image, text, delete, audio, (ImageView) null,
                (CardView) null, layout, (CardView) null, user, (TextView) null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DoubtCommentDataModel item = items.get(position);
        ComboBookBinding binding = holder.binding;
        ((TextView) binding.tempMatrix).setText(item.getUserName());
        ((TextView) binding.matrixHolder).setText(item.getComment());
        ImageView image = (ImageView) binding.imageView;
        // Set on every bind because recycled rows carry the last comment's visibility. The load
        // below runs only when there is an image to fetch.
        image.setVisibility(AppUtils.isNullOrEmpty(item.getImage()) ? View.GONE : View.VISIBLE);
        if (!AppUtils.isNullOrEmpty(item.getImage())) {
            Glide.with(image.getContext()).load(item.getImage()).into(image);
        }
        // Set even when the image is hidden. A GONE view takes no taps.
        image.setOnClickListener(new ItemClickDispatcher(binding, item, 21));
        ImageView audio = (ImageView) binding.scaleBuffer;
        audio.setVisibility(AppUtils.isNullOrEmpty(item.getAudio()) ? View.GONE : View.VISIBLE);
        // The url is read at tap time from this row's comment and streamed by play.
        audio.setOnClickListener(v -> play(v, item.getAudio()));
        ImageView delete = (ImageView) binding.pointsBuffer;
        // Same rule as the doubt list. A comment whose user id does not equal the session's user
        // id never shows delete.
        delete.setVisibility(SessionPrefs.getInstance().getUserId().equals(item.getUserId()) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> listener.deleteComment(item.getId()));
    }

    /** Plays the recording at url; a recording that cannot be read is shown as a message. */
    public static void play(View view, String url) {
        // Each call creates its own player, which is released when playback completes or when
        // setting the source fails.
        MediaPlayer player = new MediaPlayer();
        try {
            // Only the IOException from setDataSource is caught. Its message is shown in a Toast
            // and the player is released.
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(MediaPlayer::release);
            // Preparation runs off the calling thread. The prepared listener then starts playback,
            // so the tap does not block the UI.
            player.prepareAsync();
        } catch (IOException e) {
            player.release();
            Toast.makeText(view.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ComboBookBinding binding;

        ViewHolder(ComboBookBinding binding) {
            // The binding's root slot holds the inflated CardView, which becomes the holder's
            // itemView.
            super((CardView) binding.refreshMatrix);
            this.binding = binding;
        }
    }
}

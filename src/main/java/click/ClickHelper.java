package click;

import com.tornevo.core.model.TelegramModel;

import app.click.RowAdapter;
import app.click.RowHolder;

/**
 * A course's Telegram rows; a tapped one goes to the listener.
 */
public class ClickHelper extends RowAdapter<TelegramModel> {
    public final Listener listener;

    public ClickHelper(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TelegramModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.subtitle.setText(model.getLink());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(model));
    }

    /** Told which Telegram row was tapped. */
    public interface Listener {
        void onItemClick(TelegramModel telegramModel);
    }
}

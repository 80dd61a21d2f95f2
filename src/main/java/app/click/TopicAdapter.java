package app.click;

import com.tornevo.core.model.AllTopicModel;

import java.util.List;

/**
 * A subject's topics; a tap loads the topic's concepts.
 */
public class TopicAdapter extends RowAdapter<AllTopicModel> {
    public final Listener listener;

    public TopicAdapter(Listener listener, List<AllTopicModel> items) {
        this.listener = listener;
        this.items = items;
    }

    /** The screen that loads a tapped topic's concepts. */
    public interface Listener {
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        AllTopicModel topic = items.get(position);
        holder.title.setText(topic.getTopic());
        holder.itemView.setOnClickListener(new MultiClickListener(this, topic, 12));
    }
}

package app.click;


/**
 * A subject's topics; a tap loads the topic's concepts.
 */
public class TopicAdapter {
    public final Listener listener;

    public TopicAdapter(Listener listener) {
        this.listener = listener;
    }

    /** The screen that loads a tapped topic's concepts. */
    public interface Listener {
    }
}

package playerlistener;

/**
 * Told about an event of the embedded player, with the player it came from.
 */
public interface PlayerListener {
    void onPlayerEvent(Object player);
}

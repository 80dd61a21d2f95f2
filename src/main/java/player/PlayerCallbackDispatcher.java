package player;

import java.util.Collection;

import playerlistener.PlayerListener;

/**
 * Hands events of the embedded player to the listeners its host holds.
 */
public class PlayerCallbackDispatcher {
    public final Host host;

    public PlayerCallbackDispatcher(Host host) {
        this.host = host;
    }

    public interface Host {
        Collection<PlayerListener> getListeners();

        Object getInstance();
    }
}

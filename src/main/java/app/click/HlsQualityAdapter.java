package app.click;

import com.tornevo.core.model.HlsQualityModel;

/**
 * A stream's qualities; a tapped one goes to the player.
 */
public class HlsQualityAdapter {
    public final Listener listener;

    public HlsQualityAdapter(Listener listener) {
        this.listener = listener;
    }

    /** Told which stream quality was picked. */
    public interface Listener {
        void onQualitySelected(HlsQualityModel quality);
    }
}

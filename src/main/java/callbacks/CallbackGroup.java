package callbacks;

import java.util.ArrayList;

/**
 * A list of callbacks that are triggered together.
 */
public class CallbackGroup {
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    public interface Callback {
        void trigger();
    }
}

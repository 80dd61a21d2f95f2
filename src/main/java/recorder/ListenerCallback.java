package recorder;

/**
 * Asked before recording audio; answers whether the recording permission is granted.
 */
public interface ListenerCallback {
    boolean getLinkUri();
}

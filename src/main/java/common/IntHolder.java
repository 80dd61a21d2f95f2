package common;

/**
 * A mutable int shared between a method and the runnables it posts.
 */
public final class IntHolder {
    public int value;
}

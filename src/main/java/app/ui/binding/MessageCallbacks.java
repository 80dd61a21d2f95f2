package app.ui.binding;

/**
 * The binding of a layout included in the chat screen and the quiz screen.
 */
public final class MessageCallbacks {
}

package app.ui.binding;

/**
 * The binding of the progress layout included in a list item.
 */
public final class ProgressBinding {
}

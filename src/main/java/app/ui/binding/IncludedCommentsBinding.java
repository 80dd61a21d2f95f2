package app.ui.binding;

/**
 * The binding of the comments layout included in the player item.
 */
public final class IncludedCommentsBinding {
}

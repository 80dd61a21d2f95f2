package app.ui.binding;

/**
 * The binding of the item layout included in the web-view player screens and in a list item.
 */
public final class ItemBinding {
}

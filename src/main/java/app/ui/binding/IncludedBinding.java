package app.ui.binding;

/**
 * The binding of a layout included in a list item's binding.
 */
public final class IncludedBinding {
}

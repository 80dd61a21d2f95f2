package app.ui.binding;

/**
 * The binding of a layout included in another screen's binding.
 */
public final class IncludedLayoutBinding {
}

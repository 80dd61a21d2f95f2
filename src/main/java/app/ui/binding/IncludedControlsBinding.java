package app.ui.binding;

/**
 * The binding of the controls layout included in the player item.
 */
public final class IncludedControlsBinding {
}

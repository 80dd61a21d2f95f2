package app.ui.binding;

/**
 * The binding of the controls layout included in the YouTube player screen.
 */
public final class ControlsBinding {
}

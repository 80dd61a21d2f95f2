package app.ui.binding;

/**
 * The binding of the panel layout included in the player item and the video form.
 */
public final class IncludedPanelBinding {
}

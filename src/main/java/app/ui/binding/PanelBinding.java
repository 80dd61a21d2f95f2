package app.ui.binding;

/**
 * The binding of the panel layout included in the YouTube player screen.
 */
public final class PanelBinding {
}

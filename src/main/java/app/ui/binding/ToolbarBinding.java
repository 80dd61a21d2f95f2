package app.ui.binding;

/**
 * The binding of the toolbar layout included in the dashboard.
 */
public final class ToolbarBinding {
}

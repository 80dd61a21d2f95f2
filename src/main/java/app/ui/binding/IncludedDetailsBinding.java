package app.ui.binding;

/**
 * The binding of the details layout included in the video form.
 */
public final class IncludedDetailsBinding {
}

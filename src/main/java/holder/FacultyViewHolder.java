package holder;

/**
 * The binding of a layout included in another screen's binding.
 */
public final class FacultyViewHolder {
}

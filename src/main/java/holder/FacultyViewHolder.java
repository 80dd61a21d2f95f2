package holder;

import android.view.View;

/**
 * The binding of a layout included in another screen's binding.
 */
public final class FacultyViewHolder {
    public View root;

    public static FacultyViewHolder bind(View rootView) {
        FacultyViewHolder binding = new FacultyViewHolder();
        binding.root = rootView;
        return binding;
    }
}

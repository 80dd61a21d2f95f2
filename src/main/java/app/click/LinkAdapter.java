package app.click;

import androidx.viewbinding.ViewBinding;

/**
 * Rows of text with links; a tap opens the href.
 */
public class LinkAdapter {

    /** A row of link text. */
    public static class LinkViewHolder {
        public final ViewBinding binding;

        public LinkViewHolder(ViewBinding binding) {
            this.binding = binding;
        }
    }
}

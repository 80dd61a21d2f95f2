package app.click;

import android.view.View;

/**
 * The user's purchases; a row's download button opens its link.
 */
public class PurchaseAdapter {

    /** A purchase row with a download button. */
    public static class PurchaseHolder {
        public final Binding binding;

        public PurchaseHolder(Binding binding) {
            this.binding = binding;
        }
    }

    /** A downloadable purchase row. */
    public static class DownloadHolder {
        public final Binding binding;

        public DownloadHolder(Binding binding) {
            this.binding = binding;
        }
    }

    /** A purchase row's views. */
    public static class Binding {
        public final View download;

        public Binding(View download) {
            this.download = download;
        }
    }
}

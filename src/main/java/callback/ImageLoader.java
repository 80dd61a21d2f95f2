package callback;

import android.widget.ImageView;

/**
 * Loads the image at a URL into an ImageView.
 */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}

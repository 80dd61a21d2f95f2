package options;

import com.bumptech.glide.request.RequestOptions;

/**
 * Builds the default image-loading options of a list's rows.
 */
public class OptionsBuilder {

    public RequestOptions build() {
        return new RequestOptions();
    }
}

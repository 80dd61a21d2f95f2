/*
 * Builds a new Bundle with two Parcelable entries. If both keys are equal, the second value
 * replaces the first.
 */
package bundle;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Builds a Bundle holding two Parcelable values.
 */
public final class BundleFactory {

    public static Bundle createBundle(String key1, Parcelable value1, String key2, Parcelable value2) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key1, value1);
        bundle.putParcelable(key2, value2);
        return bundle;
    }
}

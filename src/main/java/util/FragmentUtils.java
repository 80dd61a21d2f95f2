/*
 * Both helpers cast the context to FragmentActivity, so any other kind of context throws. Their
 * transactions are committed asynchronously.
 */
package util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Puts a fragment into a container of the activity that the context belongs to.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag).commit();
    }

    /**
     * Only replace adds to the back stack, so Back undoes a replace and restores the previous
     * fragment, while an add cannot be undone that way.
     */
    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }
}

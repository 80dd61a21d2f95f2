/*
 * Two static helpers. One builds a list of the display names of blocked apps that are actually
 * installed on the device. The other checks whether screenshot protection is required while the
 * activity's window is not marked secure, and if so warns the user with a toast.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.tornevo.core.model.BlockedAppModel;
import com.qadumq.rogwxgop.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.prinovex.AppConfig;

public final class BlockedAppUtilsKt {
    /**
     * Each installed app adds its name followed by "\n", so a non-empty result ends with a
     * trailing newline. An empty list, or no installed apps, gives "". Example: A installed and B
     * not installed yields "A\n".
     */
    public static final String listBlockedAppNames(Context context, ArrayList<BlockedAppModel> blockedApps) {
        boolean didSucceed;
        StringBuilder sb = new StringBuilder();
        Iterator<BlockedAppModel> iterator = blockedApps.iterator();
        while (iterator.hasNext()) {
            BlockedAppModel app = iterator.next();
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws when the package is not installed
            try {
                // Flags 0 asks for no extra package details; the call is used only as an installed
                // check.
                pm.getPackageInfo(app.getPackageName(), 0);
                didSucceed = true;
            } catch (PackageManager.NameNotFoundException e) {
                didSucceed = false;
            }
            if (didSucceed) {
                sb.append(app.getName());
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * Returns true, after showing a short toast, only when AppConfig.screenshotProtection is on
     * and the window flags lack the secure bit. Otherwise it returns false, so callers can treat
     * true as blocked.
     */
    public static final boolean checkScreenshotBlocked(Activity activity) {
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        if (AppConfig.screenshotProtection && (activity.getWindow().getAttributes().flags & 8192) == 0) {
            Toast.makeText(activity, AppUtils.getResourceString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}

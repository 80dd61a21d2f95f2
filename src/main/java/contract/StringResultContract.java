/*
 * Wraps the AndroidX RequestPermission contract, with createIntent and parseResult both delegating
 * to it. The String input is therefore a permission name, and the Boolean result says whether that
 * permission was granted.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Contract taking a String input; kind 1 asks for one permission and answers whether it was granted.
 */
public final class StringResultContract extends ActivityResultContract<String, Boolean> {
    public final int kind;
    private final ActivityResultContracts.RequestPermission permission = new ActivityResultContracts.RequestPermission();

    public StringResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return permission.createIntent(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // The delegate returns false for a cancelled result or a missing result intent.
        return permission.parseResult(resultCode, intent);
    }
}

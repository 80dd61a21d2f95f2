// Stand-in for Google Sign-In (play-services-auth), which is not rebuilt here. The sign-in
// intent asks the device's account chooser for an account; none runs here, so the result comes
// back only when the host (a test) delivers one.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}

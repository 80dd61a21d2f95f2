/*
 * Success handler for a Firebase ID-token request that completes a Google sign-in. In each mode
 * the token is stored in the screen's preference helper. The authentication view model's
 * socialSignIn is then called with the device id, name, model and app version from the screen's
 * login manager, the screen's progress views and the Google account captured at construction. Mode
 * 0 reaches the sign-in screen through a SignInCompleteListener target. Any other mode treats the
 * target as the sign-up screen itself.
 */
package app.listeners;

import android.widget.ProgressBar;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

import java.util.Objects;

import logging.Logger2;

public final class FirebaseTokenSuccessListener implements OnSuccessListener {
    public final int mode;
    public final Object target;
    public final GoogleSignInAccount account;

    @Override
    public final void onSuccess(Object value) {
        switch (this.mode) {
            // Stores the Firebase token and signs in with the Google account.
            case 0: {
                SignInCompleteListener listener = (SignInCompleteListener)this.target;
                GoogleSignInAccount account = this.account;
                // The listener is a raw OnSuccessListener, so the value arrives untyped and the
                // cast assumes the task produced a GetTokenResult.
                GetTokenResult result = (GetTokenResult)value;
                Objects.requireNonNull(listener);
                String token = result.getToken();
                // The token is written first, so it is already in the preference helper that
                // socialSignIn receives below.
                listener.activity.preferenceHelper.setFbToken(token);
                Logger2.debug("FireBaseToken received");
                SignInActivity signInActivity = listener.activity;
                AuthenticationViewModel viewModel = signInActivity.authenticationViewModel;
                String deviceId = signInActivity.loginManager.getDeviceId();
                String deviceName = listener.activity.loginManager.getDeviceName();
                String deviceModel = listener.activity.loginManager.getDeviceModel();
                String appVersion = listener.activity.loginManager.getAppVersion();
                SignInActivity currentActivity = listener.activity;
                // Both modes pass the same fixed 0 and trailing null; only the screen, its
                // progress views and the account differ.
                viewModel.socialSignIn(signInActivity, deviceId, deviceName, deviceModel, appVersion, currentActivity.preferenceHelper,
                        currentActivity.progressBar, currentActivity.loader, 0, account, null);
                // A null token is still stored and sign-in still runs; this check only chooses
                // which log line is written.
                if (token != null) {
                    Logger2.debug("Token Generated Successfully");
                } else {
                    Logger2.debug("User Token Null");
                }
                return;
            }
            // Stores the Firebase token and signs up with the Google account.
            default: {
                SignUpActivity signUpActivity = (SignUpActivity)this.target;
                GoogleSignInAccount account = this.account;
                GetTokenResult result = (GetTokenResult)value;
                Objects.requireNonNull(signUpActivity);
                String token = result.getToken();
                signUpActivity.preferenceHelper.setFbToken(token);
                Logger2.debug("FireBaseToken received");
                // This is the same call as in mode 0, except that the progress bar comes from the
                // sign-up screen's view binding rather than from a field.
                signUpActivity.authenticationViewModel.socialSignIn(signUpActivity, signUpActivity.loginManager.getDeviceId(),
                        signUpActivity.loginManager.getDeviceName(), signUpActivity.loginManager.getDeviceModel(),
                        signUpActivity.loginManager.getAppVersion(), signUpActivity.preferenceHelper,
                        (ProgressBar)signUpActivity.binding.progressBar, signUpActivity.loader, 0, account, null);
                if (token != null) {
                    Logger2.debug("Token Generated Successfully");
                } else {
                    Logger2.debug("User Token Null");
                }
            }
        }
    }

    public FirebaseTokenSuccessListener(Object target, GoogleSignInAccount account, int mode) {
        this.mode = mode;
        this.target = target;
        this.account = account;
    }
}

/*
 * This is the step after the Firebase credential sign-in. On success it asks for a fresh ID token
 * and passes it, with the Google account, to FirebaseTokenSuccessListener; on failure it shows the
 * error.
 */
package app.listeners;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.tornevo.core.activity.SignInActivity;

/**
 * Runs when Firebase has signed the Google account in, and asks for the user's token, which
 * FirebaseTokenSuccessListener hands on to the server sign-in.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final SignInActivity activity;
    public final GoogleSignInAccount account;

    public SignInCompleteListener(SignInActivity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // getIdToken(true) forces a refresh from Firebase rather than returning a cached
            // token. Only a success listener is attached, so a failed token request shows nothing.
            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                    .addOnSuccessListener(new FirebaseTokenSuccessListener(this, account, 0));
        } else {
            // Shows the exception's toString, meaning its class name and message, or "null" if the
            // task carried none.
            Toast.makeText(activity, String.valueOf(task.getException()), Toast.LENGTH_SHORT).show();
        }
    }
}

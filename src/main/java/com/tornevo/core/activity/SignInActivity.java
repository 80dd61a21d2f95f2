/*
 * Google sign-in chained into Firebase. The button starts Google's sign-in intent through an
 * activity-result launcher. On RESULT_OK the account is read from the result, and its ID token
 * becomes a Firebase credential. Completion of the Firebase sign-in goes to SignInCompleteListener
 * together with the account. The sign-up link picks one of three sign-up screens from AppConfig
 * and closes this one.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.SignInCompleteListener;
import app.prinovex.AppConfig;
import app.ui.SessionPrefs;

/**
 * Sign-in with Google: the account's Firebase token signs the user in on the server. A link
 * leads on to sign-up.
 */
public class SignInActivity extends AppCompatActivity {
    public AuthenticationViewModel authenticationViewModel;
    public SessionPrefs loginManager;
    public SessionPrefs preferenceHelper;
    public ProgressBar progressBar;
    public View loader;
    private GoogleSignInClient googleSignInClient;
    private ActivityResultLauncher<Intent> googleSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        progressBar = findViewById(R.id.progress_bar);
        loader = findViewById(R.id.loader);
        loginManager = SessionPrefs.getInstance();
        // Both fields hold the same SessionPrefs singleton.
        preferenceHelper = loginManager;
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        // Registered during onCreate, because the Activity Result API throws if a launcher is
        // registered after the activity has started.
        googleSignIn = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled or failed picker brings no account, so nothing happens.
            if (result.getResultCode() != Activity.RESULT_OK) {
                return;
            }
            // The account task's success passes the ID token on to Firebase; its failure shows the
            // exception's message.
            GoogleSignIn.getSignedInAccountFromIntent(result.getData())
                    .addOnSuccessListener(account -> FirebaseAuth.getInstance()
                            .signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                            .addOnCompleteListener(new SignInCompleteListener(this, account)))
                    .addOnFailureListener(e -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show());
        });
        // Each tap opens Google's account picker built from the client made above.
        findViewById(R.id.google_sign_in).setOnClickListener(v -> googleSignIn.launch(googleSignInClient.getSignInIntent()));
        findViewById(R.id.sign_up).setOnClickListener(v -> {
            // The configuration's authentication settings choose the sign-up screen.
            Class<?> signUp = AppConfig.isGoogleSignUp() ? SignUpActivity.class
                    : AppConfig.isLocationDropdownInSignup() ? SignUpWithDropdownExtraFieldsActivity.class : SignUpWithExtraFieldsActivity.class;
            startActivity(new Intent(this, signUp));
            // Finishing here keeps Back on the sign-up screen from returning to sign-in.
            finish();
        });
    }
}

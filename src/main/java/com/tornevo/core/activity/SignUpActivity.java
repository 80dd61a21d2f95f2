/*
 * The same Google-to-Firebase chain as sign-in, with one step more. After Firebase accepts the
 * credential, the signed-in user's ID token is fetched with a forced refresh. That token goes to
 * FirebaseTokenSuccessListener along with the account and the value 1. The launcher is registered
 * in onCreate, and the Google client is built on each tap. The sign-in link replaces this screen
 * with SignInActivity.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.FirebaseTokenSuccessListener;
import app.ui.SessionPrefs;
import app.ui.binding.StreamingBinding;

/**
 * Sign-up with Google: like sign-in, the account's Firebase token signs the user up on the
 * server.
 */
public class SignUpActivity extends AppCompatActivity {
    public StreamingBinding binding;
    public AuthenticationViewModel authenticationViewModel;
    public SessionPrefs loginManager;
    public SessionPrefs preferenceHelper;
    public View loader;
    private ActivityResultLauncher<Intent> googleSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StreamingBinding.inflateGoogleSignUp(getLayoutInflater());
        setContentView(binding.root);
        loader = findViewById(R.id.loader);
        loginManager = SessionPrefs.getInstance();
        // Both fields hold the same SessionPrefs singleton.
        preferenceHelper = loginManager;
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        googleSignUp = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled or failed picker brings no account, so nothing happens.
            if (result.getResultCode() != Activity.RESULT_OK) {
                return;
            }
            GoogleSignIn.getSignedInAccountFromIntent(result.getData())
                    .addOnSuccessListener(account -> FirebaseAuth.getInstance()
                            .signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                            .addOnSuccessListener(authResult -> authResult.getUser().getIdToken(true)
                                    .addOnSuccessListener(new FirebaseTokenSuccessListener(this, account, 1))))
                    .addOnFailureListener(e -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show());
        });
        // A new Google client with email requested is built on every tap, then its sign-in intent
        // is launched.
        findViewById(R.id.google_sign_in).setOnClickListener(v -> googleSignUp.launch(GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).getSignInIntent()));
        ((TextView) binding.signInButton).setText(R.string.already_have_account);
        binding.signInButton.setOnClickListener(v -> {
            startActivity(new Intent(this, SignInActivity.class));
            // Finishing keeps Back on the sign-in screen from returning here.
            finish();
        });
    }
}

/*
 * Sends sign-in or sign-up requests through the Retrofit API and acts on the answer in its
 * callback. A body with status 200 saves the returned user in the session preferences and restarts
 * the task at MainActivity; anything else shows a long toast. Both flows share openMain and
 * showError. A null message makes showError fall back to the no-connection string, so a missing
 * body and a network failure look the same to the user. The view model keeps no state of its own.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.SignInModel;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SocialSignInResponse;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import app.prinovex.NotificationScheduler;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs a user in or up through the server and opens the main screen with the new session.
 */
public class AuthenticationViewModel extends ViewModel {

    /**
     * Signs in with a Google account: the server finds or creates the user by email. A refusal
     * shows the server's message and leaves the user where they are.
     */
    public void socialSignIn(Activity activity, String deviceId, String deviceName, String deviceModel, String appVersion,
                             SessionPrefs preferenceHelper, ProgressBar progressBar, View loader, int loginType,
                             GoogleSignInAccount account, Object extra) {
        // Both indicators are shown before the request, and every callback path hides them again.
        progressBar.setVisibility(View.VISIBLE);
        loader.setVisibility(View.VISIBLE);
        // The request sends the Google display name and id, the device id, and the push token and
        // phone already stored in the session. The email lets the server match an existing user.
        ApiConfig.getApi().postSocialLogin(account.getDisplayName(), account.getId(), deviceId, preferenceHelper.getFbToken(),
                preferenceHelper.getPhone(), account.getEmail()).enqueue(new Callback<SocialSignInResponse>() {
            @Override
            public void onResponse(Call<SocialSignInResponse> call, Response<SocialSignInResponse> response) {
                progressBar.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
                SocialSignInResponse body = response.body();
                // A null body, as for a non-2xx reply, is reported like a lost connection.
                if (body == null) {
                    showError(activity, null);
                } else if (body.getStatus() != 200) {
                    showError(activity, body.getMessage());
                } else {
                    // Only status 200 counts as signed in; its data becomes the saved session.
                    openMain(activity, preferenceHelper, body.getData());
                }
            }

            @Override
            public void onFailure(Call<SocialSignInResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
                showError(activity, null);
            }
        });
    }

    /**
     * Signs up with the form's fields. The sign-up button and progress bar are the activity's;
     * a refusal shows the server's message and lets the user try again.
     */
    public void signUpWithExtraFields2(String email, String password, String phone, String name, String extraName,
                                       String state, String district, String firstExtra, String secondExtra, String photo,
                                       com.tornevo.core.activity.SignUpWithExtraFieldsActivity activity) {
        // The map's keys are the parameter names the sign-up endpoint reads. A HashMap accepts
        // null values, so empty form fields are put in as they are.
        Map<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", password);
        fields.put("phone", phone);
        fields.put("name", name);
        fields.put("extra_name", extraName);
        fields.put("state", state);
        fields.put("district", district);
        fields.put("first_extra", firstExtra);
        fields.put("second_extra", secondExtra);
        fields.put("photo", photo);
        // The location is added only when the activity has one.
        if (activity.location() != null) {
            fields.put("location", activity.location());
        }
        ApiConfig.getApi().signUpUser(fields).enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                SignUpResponse body = response.body();
                if (body != null && body.getStatus() == 200) {
                    // The session is saved and MainActivity started before the register
                    // notification is scheduled. The finished activity still serves as the Context
                    // for the scheduler.
                    openMain(activity, activity.loginManager, body.getData());
                    new NotificationScheduler(activity).showRegisterNotification();
                } else {
                    // The activity restores its sign-up controls first, so the user can submit
                    // again while the toast shows.
                    activity.onSignUpFailed();
                    showError(activity, body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                // A transport failure also hands control back to the form before the no-connection
                // message.
                activity.onSignUpFailed();
                showError(activity, null);
            }
        });
    }

    /**
     * The user is saved before MainActivity starts so that it finds the session. NEW_TASK with
     * CLEAR_TASK empties the back stack, so Back cannot return to the sign-in screens, and finish
     * closes the caller too.
     */
    private static void openMain(Activity activity, SessionPrefs preferences, SignInModel user) {
        preferences.saveSignIn(user);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * A null message means there was no usable server answer, so the no-connection string is shown
     * in its place.
     */
    private static void showError(Activity activity, String message) {
        Toast.makeText(activity, message == null ? activity.getString(R.string.no_internet_connection) : message,
                Toast.LENGTH_LONG).show();
    }
}

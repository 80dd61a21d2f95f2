/*
 * Robolectric tests of sign-in. signInWithGoogle taps the Google button, checks that the account
 * chooser was started for a result, and answers it with a fake account carried in the result
 * intent's extras. The tests then check the social login request the test server receives and the
 * session left in SessionPrefs. They also check that a refused account keeps the user on the
 * screen with the server's message, and that the sign-up link opens the sign-up form.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ui.SessionPrefs;
import server.AppServer;

public class SignInActivityTest extends AppTest {
    /** Taps the Google button and answers the account chooser with the given account. */
    public static SignInActivity signInWithGoogle(String email, String name) {
        SignInActivity activity = launch(SignInActivity.class, new Intent());
        activity.findViewById(R.id.google_sign_in).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The chooser must have been started for a result with the sign-in action, or no answer
        // can be routed back.
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, chooser.intent.getAction());
        // The id and idToken both take the email as a suffix, so two accounts never share them.
        Intent account = new Intent().putExtra("id", "g-" + email).putExtra("email", email)
                .putExtra("displayName", name).putExtra("idToken", "id-token-" + email);
        // The chooser was started like any other activity; it is answered here instead.
        shadow.getNextStartedActivity();
        // The account goes back as the chooser's RESULT_OK answer, which drives the activity's
        // server sign-in.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, account);
        return activity;
    }

    @Test
    public void googleSignInSignsTheUserInOnTheServerAndOpensMain() {
        signInWithGoogle("asha@example.com", "Asha Verma");
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppServer.Request request = server.lastRequest("post/social_login");
        assertEquals("asha@example.com", request.form.get("email"));
        assertEquals("Asha Verma", request.form.get("name"));
        SessionPrefs session = SessionPrefs.getInstance();
        // The server gives user id 1. isLoggedIn stays false while both tokens are stored, so this
        // sign-in path stores the tokens but does not set that flag.
        assertEquals("1", session.getUserId());
        assertFalse(session.isLoggedIn());
        assertFalse(session.getToken().isEmpty());
        assertFalse(session.getFbToken().isEmpty());
    }

    @Test
    public void refusedSignInShowsTheServerMessageAndStays() {
        SignInActivity activity = signInWithGoogle("blocked@example.com", "Blocked User");
        // The refusal arrives after the click returns, so the toast is awaited before it is read.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your account is blocked. Contact support.", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // The refused sign-in wrote no user id: SessionPrefs still holds -2.
        assertEquals("-2", SessionPrefs.getInstance().getUserId());
    }

    @Test
    public void signUpLinkLeadsOnToSignUp() {
        SignInActivity activity = launch(SignInActivity.class, new Intent());
        activity.findViewById(R.id.sign_up).performClick();
        assertEquals(SignUpWithExtraFieldsActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

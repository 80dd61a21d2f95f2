/*
 * Robolectric tests of the sign-up form that also asks for a state and a district. Before each
 * test the app starts from the splash so the server's configuration is stored. form fills every
 * field on a fresh screen with Wi-Fi reported, and submit taps sign-up and returns the message the
 * user sees. The tests cover each validation message, the offline message, a good sign-up's
 * request and stored name, a profile image uploaded and sent as the photo URL, and a server
 * refusal that re-enables the button. They also cover the link back to sign-in.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.ui.SessionPrefs;
import server.AppServer;

public class SignUpWithExtraFieldsActivityTest extends AppTest {
    @Before
    public void reachSignUpFromTheStart() {
        // The splash stores the server's configuration, which asks for the state and the district.
        startFromSplash();
    }

    /**
     * state is a position in the state spinner. Position 2 is sent as Bihar, and position 0 draws
     * the select-state message, so 0 means that no state is chosen.
     */
    private static SignUpWithExtraFieldsActivity form(String name, String phone, String email, String password,
                                                      String district, int state, boolean terms) {
        SignUpWithExtraFieldsActivity activity = launch(SignUpWithExtraFieldsActivity.class, new Intent());
        // Reports a connected Wi-Fi network so the form's connectivity check passes.
        // offlineFormShowsTheNoConnectionMessage removes it again.
        onWifi(activity);
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((EditText) activity.findViewById(R.id.district)).setText(district);
        ((Spinner) activity.findViewById(R.id.state_spinner)).setSelection(state);
        ((CheckBox) activity.findViewById(R.id.terms_check_box)).setChecked(terms);
        return activity;
    }

    /** Taps sign-up and returns the message the user sees: a snackbar's, else a toast's. */
    private static String submit(SignUpWithExtraFieldsActivity activity) {
        // Cleared so that a toast left over from an earlier form is not mistaken for this
        // submission's message.
        ShadowToast.reset();
        // The snackbar of the form before has timed out and gone, so this one shows at once.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.findViewById(R.id.sign_up_button).performClick();
        // Lets the work queued by the click run before the message is read.
        waitFor(() -> true);
        TextView snackbar = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // A snackbar's text is preferred. With no snackbar in the decor view, the latest toast
        // since the reset is returned, or null if none was shown.
        return snackbar != null ? snackbar.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachBadFieldStopsTheFormWithItsOwnMessage() {
        // Each form below differs from a valid one in a single field, so each message belongs to
        // that field. A name of spaces counts as empty, a five-digit phone and an email with
        // nothing after the @ are refused, and state 0 means that no state is chosen.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Agree the Terms and Conditions to proceed.",
                submit(form("Neha", "9123456780", "neha@example.com", "secret12", "Patna", 2, false)));
        assertEquals(context.getString(R.string.password_validation),
                submit(form("Neha", "9123456780", "neha@example.com", "abc12", "Patna", 2, true)));
        assertEquals(context.getString(R.string.enter_your_name),
                submit(form("  ", "9123456780", "neha@example.com", "secret12", "Patna", 2, true)));
        assertEquals(context.getString(R.string.please_enter_your_phone_number_validation),
                submit(form("Neha", "91234", "neha@example.com", "secret12", "Patna", 2, true)));
        assertEquals(context.getString(R.string.please_enter_your_email_id),
                submit(form("Neha", "9123456780", "neha@", "secret12", "Patna", 2, true)));
        assertEquals(context.getString(R.string.enter_district),
                submit(form("Neha", "9123456780", "neha@example.com", "secret12", "", 2, true)));
        assertEquals(context.getString(R.string.please_select_state),
                submit(form("Neha", "9123456780", "neha@example.com", "secret12", "Patna", 0, true)));
        // No invalid form may reach the server's sign-up endpoint.
        assertTrue(server.requests().stream().noneMatch(request -> request.path.equals("post/userSignup")));
    }

    @Test
    public void offlineFormShowsTheNoConnectionMessage() {
        SignUpWithExtraFieldsActivity activity = form("Neha", "9123456780", "neha@example.com", "secret12", "Patna", 2, true);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null capabilities on the active network make the device look offline to the form.
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        assertEquals(activity.getString(R.string.no_internet_connection), submit(activity));
    }

    @Test
    public void goodInputSignsUpOnTheServerAndOpensMain() {
        submit(form("Neha Singh", "9123456780", "neha@example.com", "secret12", "Patna", 2, true));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppServer.Request request = server.lastRequest("post/userSignup");
        assertEquals("neha@example.com", request.form.get("email"));
        // Spinner position 2 is sent as the state's name, not as its number.
        assertEquals("Bihar", request.form.get("state"));
        assertEquals("Patna", request.form.get("district"));
        assertEquals("Neha Singh", SessionPrefs.getInstance().getName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chosenImageIsUploadedAndSentWithTheSignUp() throws Exception {
        // Granted up front so that the gallery button goes straight to the image chooser.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        SignUpWithExtraFieldsActivity activity = form("Ravi Kumar", "9123456781", "ravi@example.com", "secret12", "Patna", 2, true);
        activity.findViewById(R.id.profile_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_button).performClick();
        File image = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 8 by 8 JPEG, drawn with native graphics, so the chosen file decodes as an
            // image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The chooser is read as a for-result start and its plain start is dropped too. The file's
        // URI then goes back as the chosen data.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        submit(activity);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The upload is the first PUT the server saw. Its upload/ path maps to files/ on the base
        // URL, and that full URL must be the sign-up's photo field.
        AppServer.Request upload = server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().get();
        assertEquals(server.baseUrl() + upload.path.replace("upload/", "files/"),
                server.lastRequest("post/userSignup").form.get("photo"));
    }

    @Test
    public void refusedSignUpShowsTheServerMessageAndLetsTheUserRetry() {
        SignUpWithExtraFieldsActivity activity = form("Asha", "9000000001", "asha@example.com", "secret12", "Delhi", 3, true);
        // Clicked without submit, so no toast reset or snackbar wait comes first. The server
        // refuses this email, and the refusal arrives as a toast.
        activity.findViewById(R.id.sign_up_button).performClick();
        waitFor(() -> "Email already registered".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the button is enabled again and the progress bar hidden, so the user
        // can try again.
        assertTrue(activity.findViewById(R.id.sign_up_button).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signInLinkGoesBackToSignIn() {
        SignUpWithExtraFieldsActivity activity = launch(SignUpWithExtraFieldsActivity.class, new Intent());
        activity.findViewById(R.id.sign_in).performClick();
        // The link finishes the sign-up screen as well as starting sign-in.
        assertTrue(activity.isFinishing());
        assertEquals(SignInActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Checks the decisions the app makes at start, driven by the test server's configuration JSON,
 * which tests edit in place before launching. An app link goes through DynamicLinksActivity and
 * then the splash, which starts the main screen and the linked screen. An installed blocked
 * package sends the home to CheckActivity. Course categories are fetched again only when their API
 * version changes. Authentication flags choose which sign-up screen the sign-in screen opens.
 */
package com.tornevo.core.other;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import android.widget.CheckBox;

/** What the start of the app decides: app links, blocked apps, list versions and the sign-up screen. */
public class StartChecksTest extends AppTest {

    /**
     * Gson returns the nested object itself, so adding a property to it changes the server's
     * configuration data in place.
     */
    private JsonObject configuration(String part) {
        return server.data().getAsJsonObject("configuration").getAsJsonObject(part);
    }

    @Test
    public void appLinkOpensTheTestSeriesItNamesAboveMain() {
        signedIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.sampleacademy.example/?type=TestSeries&id=4"));
        // The manifest must route the link to DynamicLinksActivity, and resolveActivity checks
        // this against the intent filters.
        assertEquals(DynamicLinksActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(DynamicLinksActivity.class, link).setup();
        Intent splash = nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // The splash starts two screens in no fixed order, so the linked one is whichever is not
        // the main screen, and the other is checked to be the main screen.
        Intent first = nextStarted();
        Intent second = nextStarted();
        Intent linked = first.getComponent().getClassName().equals(MainActivity.class.getName()) ? second : first;
        assertEquals(MainActivity.class.getName(), (linked == first ? second : first).getComponent().getClassName());
        assertEquals(SliderTestSeriesActivity.class.getName(), linked.getComponent().getClassName());
        // The "id" extra carries the 4 taken from the link's query.
        assertEquals("4", linked.getStringExtra("id"));
    }

    @Test
    public void anInstalledBlockedAppBlocksTheHome() {
        signedIn();
        PackageInfo cloner = new PackageInfo();
        cloner.packageName = "com.example.parallel";
        // Installing this package in the shadow package manager is what makes the home start
        // CheckActivity.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(cloner);
        launch(MainActivity.class, startFromSplash());
        Intent check = nextStarted();
        assertEquals(CheckActivity.class.getName(), check.getComponent().getClassName());
        CheckActivity blocked = launch(CheckActivity.class, check);
        // Each blocked app's name is shown on its own line, and the message ends with a newline.
        assertEquals("Uninstall these apps to use this app:\nParallel Apps\n", ((TextView) blocked.findViewById(R.id.message_text)).getText().toString());
        // The home's popup may show after the check's dialog: take the check's.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown instanceof AlertDialog).reduce((before, after) -> after).get();
        // Pressing the negative button must close the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void courseCategoriesAreFetchedAgainOnlyForANewVersion() {
        signedIn();
        launch(MainActivity.class, startFromSplash());
        // The first start fetches the course categories once.
        waitFor(() -> categoryRequests() == 1);
        launch(MainActivity.class, startFromSplash());
        // On the second start, the second cloningapps request shows the start checks have run
        // again, yet no new category request is expected.
        waitFor(() -> server.lastRequest("get/cloningapps") != null && server.requests().stream().filter(r -> r.path.equals("get/cloningapps")).count() == 2);
        assertEquals(1, categoryRequests());

        // Raising the category API version to "2" makes the third start fetch the categories
        // again.
        configuration("apiVersions").addProperty("NORMAL_COURSE_CATEGORY_API_VERSION", "2");
        launch(MainActivity.class, startFromSplash());
        waitFor(() -> categoryRequests() == 2);
    }

    /**
     * Counts every recorded request for the course categories.
     */
    private long categoryRequests() {
        return server.requests().stream().filter(r -> r.path.equals("get/coursecategories")).count();
    }

    @Test
    public void configurationChoosesTheSignUpScreenAndTheDropdownSendsItsLocation() {
        // With this flag set to "1", signing up opens the form with the location dropdown.
        configuration("authentication").addProperty("LOCATION_DROPDOWN_IN_SIGNUP", "1");
        SignInActivity signIn = launch(SignInActivity.class, startFromSplash());
        signIn.findViewById(R.id.sign_up).performClick();
        SignUpWithDropdownExtraFieldsActivity form = launch(SignUpWithDropdownExtraFieldsActivity.class, nextStarted());
        onWifi(form);
        ((EditText) form.findViewById(R.id.name)).setText("Neha Singh");
        ((EditText) form.findViewById(R.id.phone)).setText("9123456780");
        ((EditText) form.findViewById(R.id.email)).setText("neha@example.com");
        ((EditText) form.findViewById(R.id.password)).setText("secret12");
        ((EditText) form.findViewById(R.id.district)).setText("Patna");
        ((Spinner) form.findViewById(R.id.state_spinner)).setSelection(2);
        ((Spinner) form.findViewById(R.id.location_spinner)).setSelection(3);
        ((CheckBox) form.findViewById(R.id.terms_check_box)).setChecked(true);
        waitFor(() -> true);
        form.findViewById(R.id.sign_up_button).performClick();
        waitFor(() -> server.lastRequest("post/userSignup") != null);
        // The location is posted as the text of the dropdown's item at position 3.
        assertEquals(((Spinner) form.findViewById(R.id.location_spinner)).getItemAtPosition(3).toString(),
                server.lastRequest("post/userSignup").form.get("location"));
        // The signed-up user's main screen opens before the next start from the splash.
        nextStarted();

        // The Google sign-up flag wins over the location dropdown flag, which is still "1", so
        // SignUpActivity opens instead.
        configuration("authentication").addProperty("GOOGLE_SIGN_UP", "1");
        SignInActivity again = launch(SignInActivity.class, startFromSplash());
        again.findViewById(R.id.sign_up).performClick();
        assertEquals(SignUpActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

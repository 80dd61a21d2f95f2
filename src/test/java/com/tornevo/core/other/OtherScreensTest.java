/*
 * Drives the screens reached from the signed-in home. Each test starts with MainActivity showing
 * the finance home fragment, then opens a tile by its type, a home notice tile or a
 * bottom-navigation tab built on the spot. Intents are taken in order with nextStarted and
 * launched in turn. Between steps the tests change the test server's data, by removing list items,
 * clearing lists or stopping the server, so that refreshes, empty answers and failures can be
 * checked against the recorded requests. openTab replaces the bottom menu with a single entry of
 * the wanted kind, so tests don't depend on the configured menu.
 */
package com.tornevo.core.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.prinovex.BottomNavBuilder;
import app.ui.PaymentFailedDialog;
import app.ui.binding.ExamSpecialBinding;
import app.ui.fragment.MyCoursesFragment;
import fragments.FreeCourseFragment;
import fragments.HelpFragment;
import fragments.SpecialClassesFragment;
import fragments.TimetableFragment;
import fragments.WebViewFragment;
import server.AppServer;

/** The other screens, each reached from the signed-in user's home. */
public class OtherScreensTest extends AppTest {
    private MainActivity main;

    @Before
    public void signedInUserReachesHome() {
        signedIn();
        main = launch(MainActivity.class, startFromSplash());
        // Every test reads the home fragment or its binding, so it must be the current fragment
        // and must already have a view before any test body runs.
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
    }

    @Test
    public void jobAlertsShowTheConfiguredTabsAndOpenANoticeAsPdfOrPage() {
        ((FinanceMainHomeFragment) main.currentFragment).openTileByType(13);
        // The tile type 13 is expected to start JobAlertActivity; the test launches that started
        // intent itself.
        JobAlertActivity jobs = launch(JobAlertActivity.class, nextStarted());
        TabLayout tabs = jobs.findViewById(R.id.tabs);
        // Three tabs are configured, and the checks below fix their order.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Results", tabs.getTabAt(0).getText().toString());
        assertEquals("Openings", tabs.getTabAt(1).getText().toString());
        assertEquals("Syllabus", tabs.getTabAt(2).getText().toString());

        RecyclerView rows = jobs.findViewById(R.id.job_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The first tab's list is requested with category "2".
        assertEquals("2", server.lastRequest("get/job_notifications").query.get("category"));
        // Rows get child views only after layout, so getChildAt can be used only after this call.
        layOut(rows);
        assertEquals("Clerk prelims result", ((TextView) rows.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
        // Row 0 is a PDF notice, so tapping it starts PdfViewerActivity with the file's URL in the
        // "url" extra.
        rows.getChildAt(0).performClick();
        Intent pdf = nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://jobs.example/clerk-result.pdf", pdf.getStringExtra("url"));

        // A notice that is a page opens in place of the list.
        tabs.getTabAt(1).select();
        // Selecting the second tab asks again with category "1". Both tabs hold two rows, so the
        // title check below is what proves the list has switched to the new rows.
        waitFor(() -> "1".equals(server.lastRequest("get/job_notifications").query.get("category")));
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildAt(0) != null
                && "Clerk recruitment 2026".equals(((TextView) rows.getChildAt(0).findViewById(R.id.row_title)).getText().toString()));
        rows.getChildAt(0).performClick();
        // A page notice is shown by putting a WebViewFragment in cf_fragment_container, not by
        // starting an activity.
        waitFor(() -> jobs.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container) instanceof WebViewFragment);

        // A tab whose list the server refuses shows none of the previous tab's rows.
        server.list("job_notifications").asList().removeIf(notice -> notice.getAsJsonObject().get("category").getAsInt() == 4);
        tabs.getTabAt(2).select();
        waitFor(() -> "No job alerts of this kind yet".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast the adapter must be empty, so the second tab's two rows are not left on
        // screen.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void shortsTileListsTheServersShorts() {
        ((FinanceMainHomeFragment) main.currentFragment).openTileByType(60);
        // The tile type 60 opens ShortsActivity.
        ShortsActivity shorts = launch(ShortsActivity.class, nextStarted());
        RecyclerView rows = shorts.findViewById(R.id.list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The first request for shorts is sent with start "0".
        assertEquals("0", server.lastRequest("get/shorts").query.get("start"));
        layOut(rows);
        assertEquals("Reading a balance sheet fast", ((TextView) rows.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
    }

    @Test
    public void counsellingTileListsTheOffersWhichOpenTheirPageAndTheirPaymentThatEndsUnpaid() {
        ((FinanceMainHomeFragment) main.currentFragment).openTileByType(45);
        // The tile type 45 opens CounsellingActivity.
        CounsellingActivity counselling = launch(CounsellingActivity.class, nextStarted());
        RecyclerView rows = counselling.findViewById(R.id.list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        assertEquals("Exam strategy session", ((TextView) rows.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
        // Tapping the row itself opens the offer's page in CounsellingWebViewActivity.
        rows.getChildAt(1).performClick();
        Intent page = nextStarted();
        assertEquals(CounsellingWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://counsel.example/strategy", page.getStringExtra("url"));

        // Tapping the row's action button shows a payment sheet titled with the offer.
        rows.getChildAt(1).findViewById(R.id.row_action).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Exam strategy session", ((TextView) sheet.findViewById(R.id.course_title)).getText().toString());
        sheet.findViewById(R.id.pay_online_button).performClick();
        // Paying online ends in a PaymentFailedDialog, and the order request still carries the
        // offer's itemid 8 and the itemtype 12.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
        assertEquals("8", server.lastRequest("post/createorderv2").form.get("itemid"));
        assertEquals("12", server.lastRequest("post/createorderv2").form.get("itemtype"));
    }

    @Test
    public void helpTabListsTheContactsAndSendsTheUsersIssue() {
        View help = openTab(BottomNavType.HELP, R.id.navigation_help, HelpFragment.class);
        RecyclerView contacts = help.findViewById(R.id.help_list);
        // The adapter is null-checked because the help fragment may attach it only once the
        // contacts arrive.
        waitFor(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == 3);
        layOut(contacts);
        // Row 1 hands its number to the dialer with ACTION_DIAL, which needs no call permission.
        contacts.getChildAt(1).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9800000000", dial.getDataString());

        // Sending with both fields empty only brings up the prompt toast.
        help.findViewById(R.id.help_send).performClick();
        waitFor(() -> "Please describe your issue".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) help.findViewById(R.id.help_reason)).setText("Payment");
        ((EditText) help.findViewById(R.id.help_issue)).setText("My course does not open");
        help.findViewById(R.id.help_send).performClick();
        waitFor(() -> "We have received your request".equals(ShadowToast.getTextOfLatestToast()));
        // The issue and the reason arrive as form fields of the help post.
        AppServer.Request sent = server.lastRequest("post/help");
        assertEquals("My course does not open", sent.form.get("issue"));
        assertEquals("Payment", sent.form.get("reason"));
    }

    @Test
    public void helpAnswersThatFailAfterTheUserLeftTheTabAreDropped() {
        // With the server stopped, the help request sent below can only fail.
        server.stop();
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        // A two-entry menu is built so the user can leave the help tab for the free course tab.
        new BottomNavBuilder(main).buildMenu(navigation, new ArrayList<>(List.of(new BottomNavModel(1, "Help", BottomNavType.HELP.getValue()),
                new BottomNavModel(2, "Free", BottomNavType.FREE_COURSE.getValue()))));
        navigation.setSelectedItemId(R.id.navigation_help);
        // executePendingTransactions makes the fragment switch happen at once, so currentFragment
        // is the help fragment on the next line.
        main.getSupportFragmentManager().executePendingTransactions();
        View help = main.currentFragment.requireView();
        ((EditText) help.findViewById(R.id.help_reason)).setText("Payment");
        ((EditText) help.findViewById(R.id.help_issue)).setText("My course does not open");
        help.findViewById(R.id.help_send).performClick();
        // The user leaves the tab before the failing answer can come back.
        navigation.setSelectedItemId(R.id.navigation_free_course);
        main.getSupportFragmentManager().executePendingTransactions();
        // Once the failed answer has been handled, the free course tab must still be the current
        // fragment.
        waitForAnswers();
        assertTrue(main.currentFragment instanceof FreeCourseFragment);
    }

    @Test
    public void specialClassesTabListsTheExamSpecialsAndPlaysOne() {
        // The special classes fragment's root view is the list itself, hence the cast.
        RecyclerView rows = (RecyclerView) openTab(BottomNavType.SPECIAL_CLASS, R.id.navigation_special_classes, SpecialClassesFragment.class);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        // Rows are data-bound views, so their text views are read through the binding that
        // DataBindingUtil finds on the row.
        ExamSpecialBinding second = DataBindingUtil.getBinding(rows.getChildAt(1));
        assertEquals("RBI Grade B special: economy", second.titleText.getText().toString());
        // The view count is shown with " views" after the number.
        assertEquals("860 views", second.viewsText.getText().toString());
        rows.getChildAt(1).performClick();
        Intent played = nextStarted();
        assertEquals(YoutubePlayer2Activity.class.getName(), played.getComponent().getClassName());
        assertEquals("https://youtu.be/rbi-economy", played.getStringExtra("url"));
    }

    @Test
    public void freeCourseTabListsTheFreeCoursesAndPullingDownAsksAgain() {
        // The free course fragment's list may appear only after its view exists, so it is waited
        // for first.
        View tab = openTab(BottomNavType.FREE_COURSE, R.id.navigation_free_course, FreeCourseFragment.class);
        waitFor(() -> tab.findViewById(R.id.row_list) != null);
        ListView rows = tab.findViewById(R.id.row_list);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // The adapter's items are plain title strings.
        assertEquals("Quant warm-up", rows.getAdapter().getItem(1));

        // Drops the first free course from the server's data, found under "get" then
        // "get/freecourselist" then "data".
        server.data().getAsJsonObject("get").getAsJsonObject("get/freecourselist").getAsJsonArray("data").remove(0);
        SwipeRefreshLayout swipe = tab.findViewById(R.id.swipe_refresh);
        // The spinner is set to refreshing before the pull, so the wait below can check that the
        // fragment turns it off once the shorter list arrives.
        swipe.setRefreshing(true);
        pullDown(swipe);
        waitFor(() -> rows.getAdapter().getCount() == 1 && !swipe.isRefreshing());
        assertEquals("Quant warm-up", rows.getAdapter().getItem(0));
    }

    @Test
    public void pullingDownMyCoursesAsksForTheCoursesOfTheClassAndListsThem() {
        View tab = openTab(BottomNavType.MY_COURSES, R.id.navigation_my_courses, MyCoursesFragment.class);
        RecyclerView rows = tab.findViewById(R.id.course_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // Drops the first purchase so the refreshed list has one course fewer.
        server.list("purchases").remove(0);
        pullDown(tab.findViewById(R.id.swipe_refresh));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The refresh asks for the courses with exam_id "-1".
        assertEquals("-1", server.lastRequest("get/mycoursev2").query.get("exam_id"));
        layOut(rows);
        assertEquals("SBI PO Prelims Batch", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
    }

    @Test
    public void qrCodeTileScansACodeAndShowsTheServersAnswer() {
        ((FinanceMainHomeFragment) main.currentFragment).openTileByType(18);
        // The tile type 18 opens QRScannerActivity.
        QRScannerActivity qr = launch(QRScannerActivity.class, nextStarted());
        TextView answer = qr.findViewById(R.id.qr_answer);
        // A valid code shows "Verified:" and the item's name in qr_answer, and the code is posted
        // as the form field "code".
        scan(qr, "BOOK-2026-0002");
        waitFor(() -> "Verified: Reasoning practice book".equals(answer.getText().toString()));
        assertEquals("BOOK-2026-0002", server.lastRequest("post/qr_code_validation").form.get("code"));

        // An unknown code shows its refusal in the same text view.
        scan(qr, "BOOK-1999-0000");
        waitFor(() -> "This QR code is not valid".equals(answer.getText().toString()));
    }

    @Test
    public void pullingDownTheZoomClassesListsTheServersClassesAgain() {
        ((FinanceMainHomeFragment) main.currentFragment).openTileByType(30);
        // The tile type 30 opens ZoomRecordActivity.
        ZoomRecordActivity zoom = launch(ZoomRecordActivity.class, nextStarted());
        RecyclerView rows = zoom.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The classes live under "live" as a bare array at "get/zoomclasses", unlike the nested
        // "data" array of the free courses.
        server.data().getAsJsonObject("live").getAsJsonArray("get/zoomclasses").remove(0);
        pullDown(zoom.findViewById(R.id.swipe_refresh));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        assertEquals("Zoom: Grammar revision", ((TextView) rows.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
    }

    @Test
    public void linksTileListsTheQuickLinksWhichOpenAndPullingDownListsThemAfresh() {
        RecyclerView tiles = ((FinanceMainHomeFragment) main.currentFragment).binding.noticeList;
        // The home's notice list holds five tiles, and the fifth one opens the links screen.
        waitFor(() -> tiles.getAdapter().getItemCount() == 5);
        layOut(tiles);
        tiles.getChildAt(4).performClick();
        QuickLinksActivity links = launch(QuickLinksActivity.class, nextStarted());
        assertEquals("Links", ((TextView) links.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = links.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        // Tapping a link hands its URL to another app as the intent's data.
        rows.getChildAt(1).performClick();
        assertEquals("https://links.example/cut-offs", nextStarted().getDataString());

        server.list("quick_links").remove(0);
        pullDown(links.findViewById(R.id.swipe_refresh));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // A pull-down restarts the list from start "0" instead of asking for a further page.
        assertEquals("0", server.lastRequest("get/quick_links").query.get("start"));
        server.list("quick_links").remove(0);
        pullDown(links.findViewById(R.id.swipe_refresh));
        // Once the last link is removed, a refresh shows "No more data" and must also empty the
        // list.
        waitFor(() -> "No more data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void timetableTabListsTheTimetableAndSaysWhenThereIsNone() {
        View tab = openTab(BottomNavType.TIMETABLE, R.id.navigation_timetable, TimetableFragment.class);
        RecyclerView rows = tab.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        layOut(rows);
        assertEquals("Current affairs weekly", ((TextView) rows.getChildAt(1).findViewById(R.id.row_title)).getText().toString());

        // Clearing the server's list gives the pull-down below nothing to show.
        server.list("timetable").asList().clear();
        pullDown(tab.findViewById(R.id.swipe_refresh));
        waitFor(() -> "No more data".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps scan and lets the device's scanner read the code. */
    private static void scan(QRScannerActivity qr, String code) {
        qr.findViewById(R.id.scan_button).performClick();
        ShadowActivity shadow = Shadows.shadowOf(qr);
        // The scanner must be started for a result, since the reply below is routed back through
        // the activity's result handling.
        Intent scanner = shadow.getNextStartedActivityForResult().intent;
        assertEquals(QRScannerActivity.SCAN_ACTION, scanner.getAction());
        // The code arrives as the "SCAN_RESULT" extra of a RESULT_OK reply.
        shadow.receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    /** Shows the tab of the given kind in the bottom navigation, selects it and returns its fragment's view. */
    private View openTab(BottomNavType type, int itemId, Class<?> fragment) {
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        // The menu is rebuilt with a single item, so itemId must be the id the builder assigns to
        // an item of that type.
        new BottomNavBuilder(main).buildMenu(navigation, new ArrayList<>(List.of(new BottomNavModel(1, "Tab", type.getValue()))));
        navigation.setSelectedItemId(itemId);
        // The switch to the fragment and the creation of its view are waited for, so the view
        // returned below is not null.
        waitFor(() -> fragment.isInstance(main.currentFragment) && main.currentFragment.getView() != null);
        return main.currentFragment.getView();
    }

}

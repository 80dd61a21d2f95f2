/*
 * Covers the test series screens, reached mainly through the home's fourth tile, and provides
 * helpers that the other test classes also call. tapHomeTile signs in or reuses a main screen and
 * taps a home tile, and layout forces a fixed-size layout so list rows exist. seriesList,
 * subjectList and list wait for a screen's list to fill, and rowTitle reads a row's title. The
 * tests check which series are listed and bought, a full-coupon purchase, offer price against list
 * price, the free and live tabs, free folder courses, the no-network panel, a push naming a
 * series, the offline registration form and the purchases tab.
 */
package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.activity.SignInActivityTest;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.PaymentFailedDialog;
import app.ui.fragment.LiveTestSeriesFragment;
import app.ui.fragment.MyPurchasesFragment;
import app.ui.fragment.MyTestSeriesFragment;
import app.ui.fragment.TestFragment;

public class TestSeriesTest extends AppTest {

    /** Signs a user in, opens the home and taps its tile at index. */
    static Intent tapHomeTile(int index) {
        // A user is signed in first, then the app is entered through the splash, whose started
        // intent launches MainActivity.
        signedIn();
        return tapHomeTile(launch(MainActivity.class, startFromSplash()), index);
    }

    /** Opens the main screen's home and taps its tile at index. */
    static Intent tapHomeTile(MainActivity main, int index) {
        // The home fragment and its view must both exist before binding is read. Its noticeList
        // holds the home tiles.
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
        RecyclerView tiles = ((FinanceMainHomeFragment) main.currentFragment).binding.noticeList;
        layout(tiles);
        // index counts laid-out tile rows from the top, so 3 is the fourth tile. The intent the
        // tap starts is returned unlaunched so the caller can check it.
        tiles.getChildAt(index).performClick();
        return nextStarted();
    }

    static void layout(View view) {
        // Exact specs fix the size at 1080 by 1920 whatever the view asks for. A RecyclerView
        // makes children only for rows within that height, which is enough for the short lists
        // used here.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static RecyclerView seriesList(TestSeriesActivity activity) {
        // Reads whatever fragment the container holds now, so a caller that selects a tab must
        // first wait for the new fragment's view.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = shown.getView().findViewById(R.id.test_series_list);
        // Waits for any row rather than a count, since series lists differ in size. The adapter
        // can be null until the fragment sets it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        return list;
    }

    /** The subjects screen's rows, once they are there. */
    static RecyclerView subjectList(TestSeriesSubjectActivity subjects) {
        RecyclerView rows = subjects.findViewById(R.id.list);
        // Only the adapter is awaited, not a row count, so rows that arrive later may still be
        // missing after this layout.
        waitFor(() -> rows.getAdapter() != null);
        layout(rows);
        return rows;
    }

    static String rowTitle(RecyclerView list, int position) {
        // position is a child index. It matches the adapter position only while the list is laid
        // out from its top.
        return ((TextView) list.getChildAt(position).findViewById(R.id.row_title)).getText().toString();
    }

    @Test
    public void testSeriesTileListsSeries18To20ARowOpensItsSubjectsAndTheTitleBuysIt() {
        // Series 16 holds a test but is under another id: it is not listed.
        Intent opened = tapHomeTile(3);
        // The fourth home tile starts the series list screen.
        assertEquals(TestSeriesActivity.class.getName(), opened.getComponent().getClassName());
        TestSeriesActivity screen = launch(TestSeriesActivity.class, opened);
        RecyclerView list = seriesList(screen);
        // Three series are listed, ids 18 to 20.
        assertEquals(3, list.getAdapter().getItemCount());
        // The no-data panel shown while nothing was kept yet goes once the series come.
        assertEquals(View.GONE, screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.no_data_layout).getVisibility());
        assertEquals("Banking PO Prelims Series", rowTitle(list, 1));
        // A bought series offers no buy button.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.row_action).getVisibility());

        // Row 1 is series 19, and the subjects request carries that id as testseries_id.
        list.getChildAt(1).performClick();
        Intent subjectsIntent = nextStarted();
        assertEquals(TestSeriesSubjectActivity.class.getName(), subjectsIntent.getComponent().getClassName());
        TestSeriesSubjectActivity subjects = launch(TestSeriesSubjectActivity.class, subjectsIntent);
        assertEquals("Reasoning", rowTitle(subjectList(subjects), 1));
        assertEquals("19", server.lastRequest("get/testseries_subjects").query.get("testseries_id"));

        // Tapping the subjects screen's title opens the dialog that buys the series.
        subjects.findViewById(R.id.title).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
    }

    @Test
    public void aNewUserSeesSeries18ForSaleAndOnceAFullCouponBuysItTheListShowsItBought() {
        // A 100% coupon with no cap is added to the fake server before sign-in, so the checkout
        // total can reach zero.
        server.list("coupons").add(JsonParser.parseString("{\"coupon_code\": \"FREE100\", \"flat_price\": \"0\", \"percent_off\": \"100\", \"max_discount\": \"0\"}"));
        // A fresh sign-in gives a new user who owns none of the series.
        SignInActivityTest.signInWithGoogle("ravi@example.com", "Ravi Kumar");
        MainActivity main = launch(MainActivity.class, nextStarted());
        // Row 0 is series 18, which this user has not bought, so its buy button shows.
        TextView buy = seriesList(launch(TestSeriesActivity.class, tapHomeTile(main, 3))).getChildAt(0).findViewById(R.id.row_action);
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertEquals("Buy Now", buy.getText().toString());

        buy.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("SSC CGL Mock Series", ((TextView) sheet.findViewById(R.id.course_title)).getText().toString());
        ((EditText) sheet.findViewById(R.id.coupon_input)).setText("FREE100");
        sheet.findViewById(R.id.apply_coupon_button).performClick();
        // Applying the coupon brings the total to ₹ 0.00. Paying online then records a free
        // purchase instead of creating an order.
        waitFor(() -> "₹ 0.00".equals(((TextView) sheet.findViewById(R.id.total_price)).getText().toString()));
        sheet.findViewById(R.id.pay_online_button).performClick();
        waitFor(() -> !sheet.isShowing());
        // The free purchase names series 18 as its item_id.
        assertEquals("18", server.lastRequest("post/add_free_purchase").form.get("item_id"));

        // Tapping the same tile from the same main screen reopens the list.
        RecyclerView again = seriesList(launch(TestSeriesActivity.class, tapHomeTile(main, 3)));
        // The list kept from before shows first, then the server's answer: the series is bought.
        waitFor(() -> {
            // The list is laid out anew on each check, because its rows change when the server's
            // answer replaces the kept list.
            layout(again);
            return again.getChildAt(0).findViewById(R.id.row_action).getVisibility() == View.GONE;
        });
    }

    @Test
    public void aNewUsersFreeAndLiveSeriesOpenTheirPaidTestsAndTheFreeFolderCoursesOpenAsTaken() {
        // Makes the first home tile the free folder courses, so index 0 opens them at the end of
        // the test.
        firstTileIs("FOLDER_FREE_COURSE", "Free Courses");
        SignInActivityTest.signInWithGoogle("ravi@example.com", "Ravi Kumar");
        MainActivity main = launch(MainActivity.class, nextStarted());
        TestSeriesActivity screen = launch(TestSeriesActivity.class, tapHomeTile(main, 3));
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // Tab 1 holds the free series, and seriesList reads the container only after its view has
        // been awaited.
        tabs.getTabAt(1).select();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        RecyclerView free = seriesList(screen);
        // The second free series shows no buy button.
        assertEquals(View.GONE, free.getChildAt(1).findViewById(R.id.row_action).getVisibility());
        // Even for a new user, a free series leads to a subject whose test is held for buyers, and
        // that test starts.
        free.getChildAt(0).performClick();
        startsItsPaidTest();
        tabs.getTabAt(2).select();
        // The live tab lists two series. Item 0 likewise leads to a buyers' test that starts.
        list(screen.getSupportFragmentManager(), LiveTestSeriesFragment.class, 2).performItemClick(null, 0, 0);
        startsItsPaidTest();

        RecyclerView courses = launch(FolderFreeCourseActivity.class, tapHomeTile(main, 0)).findViewById(R.id.course_list);
        waitFor(() -> courses.getAdapter().getItemCount() == 2);
        layout(courses);
        assertEquals(View.GONE, courses.getChildAt(1).findViewById(R.id.btn_download).getVisibility());
        // A free folder course opens its contents screen directly, as if already taken.
        courses.getChildAt(0).performClick();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSeriesIsFreeByTheOfferPriceItChargesNotItsListPrice() {
        // Series 18 gets offer price 0 and keeps its list price, while series 19 gets list price 0
        // and offer price 199. Only the offer price decides whether a series is free.
        server.list("test_series").get(0).getAsJsonObject().addProperty("offerPrice", "0");
        server.list("test_series").get(1).getAsJsonObject().addProperty("price", "0");
        server.list("test_series").get(1).getAsJsonObject().addProperty("offerPrice", "199");
        SignInActivityTest.signInWithGoogle("ravi@example.com", "Ravi Kumar");
        MainActivity main = launch(MainActivity.class, nextStarted());
        RecyclerView list = seriesList(launch(TestSeriesActivity.class, tapHomeTile(main, 3)));
        // Offer price 0, price 499: the new user's, its tests open.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.row_action).getVisibility());
        // Offer price 199, price 0: for sale, and checkout ends unpaid.
        TextView buy = list.getChildAt(1).findViewById(R.id.row_action);
        assertEquals("Buy Now", buy.getText().toString());
        assertEquals(View.VISIBLE, buy.getVisibility());
        buy.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_online_button).performClick();
        // Checkout ends in PaymentFailedDialog, and the order request still names series 19 as
        // itemid.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
        assertEquals("19", server.lastRequest("post/createorderv2").form.get("itemid"));

        // Series 18, free by its offer price, opens a test held for buyers.
        list.getChildAt(0).performClick();
        startsItsPaidTest();
    }

    /** The opened series' first subject lists its test held for buyers, which starts. */
    private static void startsItsPaidTest() {
        // Each step takes the newest started intent, so the series row must have been tapped just
        // before. The subject's test list holds exactly one test.
        subjectList(launch(TestSeriesSubjectActivity.class, nextStarted())).getChildAt(0).performClick();
        NewTestTitleActivity tests = launch(NewTestTitleActivity.class, nextStarted());
        TestTitlesTest.testList(tests, TestFragment.class, 1).getChildAt(0).performClick();
        // The test's intent is checked but not launched.
        assertEquals(TestActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void freeTabListsFreeSeriesAndAnUnreachableServerShowsTheNoNetworkPanel() {
        // Opened straight from an intent, with no sign-in, unlike the home-tile tests.
        TestSeriesActivity screen = launch(TestSeriesActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class));
        TabLayout tabs = screen.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        RecyclerView free = seriesList(screen);
        assertEquals("Free GK Sprint", rowTitle(free, 1));

        // Stopping the fake server makes later requests fail. Returning to tab 0 makes its
        // fragment load again, and the fragment then shows its no-network panel.
        server.stop();
        tabs.getTabAt(0).select();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        View noNetwork = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.no_network_layout);
        // The panel is looked up once the new view exists, and the wait covers the time until the
        // failed request is handled.
        waitFor(() -> noNetwork.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPushNamingASeriesShowsThatSeries() {
        // The push extras name series 19. The slider screen goes straight on to that series'
        // subjects screen, whose title is then checked.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SliderTestSeriesActivity.class)
                .putExtra("type", "2").putExtra("id", "19").putExtra("is_notification", true);
        launch(SliderTestSeriesActivity.class, push);
        Intent subjectsIntent = nextStarted();
        TestSeriesSubjectActivity subjects = launch(TestSeriesSubjectActivity.class, subjectsIntent);
        assertEquals("Banking PO Prelims Series", ((TextView) subjects.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void anOfflineSeriesSendsItsRegistrationFormOnceItsFieldsAreFilled() {
        TestSeriesActivity screen = launch(TestSeriesActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class));
        seriesList(screen).getChildAt(2).findViewById(R.id.row_action).performClick();
        OfflineTestFormActivity form = launch(OfflineTestFormActivity.class, nextStarted());
        assertEquals("State PCS Offline Series", ((TextView) form.findViewById(R.id.title)).getText().toString());
        LinearLayout fields = form.findViewById(R.id.field_list);
        // The seven fields are filled in layout order, and the fourth one, the exam center, is
        // left empty.
        String[] values = {"PCS Prelims", "Hindi", "English", "", "Lucknow", "Sadar", "Morning"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) fields.getChildAt(i)).setText(values[i]);
        }
        // The empty exam center blocks the submit with a toast naming that field.
        form.findViewById(R.id.submit_button).performClick();
        waitFor(() -> "Please fill in the exam center".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) fields.getChildAt(3)).setText("Aliganj");
        form.findViewById(R.id.submit_button).performClick();
        // The form finishes itself once the server accepts the registration.
        waitFor(form::isFinishing);
        // Row 2 is series 20. The form posts its id along with each field under its own name, such
        // as language_1 for the second field.
        assertEquals("20", server.lastRequest("post/offline_test").form.get("test_series_id"));
        assertEquals("Aliganj", server.lastRequest("post/offline_test").form.get("exam_center"));
        assertEquals("Hindi", server.lastRequest("post/offline_test").form.get("language_1"));
    }

    @Test
    public void liveAndPurchasedSeriesOpenTheirSubjects() {
        // With this flag on, the purchases screen splits its contents into tabs, and tab 1 holds
        // MyTestSeriesFragment.
        server.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("SEPARATE_PURCHASES_IN_MY_PURCHASES", "1");
        signedIn();
        MainActivity main = launch(MainActivity.class, startFromSplash());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_purchases);
        waitFor(() -> main.currentFragment instanceof MyPurchasesFragment && main.currentFragment.getView() != null);
        ((TabLayout) main.currentFragment.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The series list sits in a child fragment of the purchases fragment, so the search runs
        // on its child fragment manager.
        ListView purchased = list(main.currentFragment.getChildFragmentManager(), MyTestSeriesFragment.class, 2);
        // Item 1 of the two bought series opens its subjects screen.
        purchased.performItemClick(null, 1, 1);
        assertEquals("Railway NTPC Practice Set", ((TextView) launch(TestSeriesSubjectActivity.class, nextStarted()).findViewById(R.id.title)).getText().toString());

        TestSeriesActivity screen = launch(TestSeriesActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class));
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(2).select();
        // Item 0 of the two live series opens its subjects screen directly.
        list(screen.getSupportFragmentManager(), LiveTestSeriesFragment.class, 2).performItemClick(null, 0, 0);
        assertEquals("All India Live Mock 15 June", ((TextView) launch(TestSeriesSubjectActivity.class, nextStarted()).findViewById(R.id.title)).getText().toString());
    }

    /** The list of the shown fragment of the given type, once it holds size rows. */
    static ListView list(FragmentManager fragments, Class<?> type, int size) {
        // A one-slot array lets the lambda keep its match. If more than one fragment of the type
        // has a view, the last one in the manager's order wins.
        ListView[] list = new ListView[1];
        waitFor(() -> {
            for (Fragment fragment : fragments.getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    list[0] = fragment.getView().findViewById(R.id.result_list);
                }
            }
            // Passes only once a list has been found and it holds exactly size rows.
            return list[0] != null && list[0].getCount() == size;
        });
        return list[0];
    }
}

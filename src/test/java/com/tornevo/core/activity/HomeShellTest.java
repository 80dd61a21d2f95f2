/*
 * Robolectric tests of the home shell a signed-in user lands on, driven by the fake server's
 * canned app-settings JSON. Each test edits that JSON through appSettings() or another canned
 * response before launch, starts MainActivity from the splash intent, waits with waitFor for the
 * asynchronous loads, then taps views and reads the intent that was started through nextStarted().
 * Edits must come before the launch, since a running activity has already read them. RecyclerViews
 * are laid out before their rows are read, because unlaid lists have no child views.
 * forgetSharedFileRoots runs after every test, and the news-share test also calls it directly
 * before sharing.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TileType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.click.GridTilesAdapter;
import app.ui.SessionPrefs;
import app.ui.fragment.DialogHelper;
import app.ui.fragment.SubscriptionCoursesFragment;

/**
 * The home shell as a signed-in user meets it: the server's app settings drive the bottom menu,
 * the drawer and the home tiles.
 */
public class HomeShellTest extends AppTest {

    /**
     * Runs before each test, so every launch below starts in the signed-in state that signedIn()
     * sets up.
     */
    @Before
    public void userHasSignedIn() {
        signedIn();
    }

    @Test
    public void appSettingsFromTheServerFillTheHomeGrid() {
        // openHome returns only once the home fragment is current and has a view, so the binding
        // fields are safe to read.
        FinanceMainHomeFragment home = openHome(launch(MainActivity.class, startFromSplash()));
        RecyclerView tiles = home.binding.noticeList;
        // The tiles arrive asynchronously; 5 is the number of tiles in the canned app settings.
        waitFor(() -> tiles.getAdapter().getItemCount() == 5);
        // With 3 spans, adapter position 3 opens the second row: positions 0–2 fill row one and
        // 3–5 fill row two, which is why child 3 below is checked.
        assertEquals(3, ((GridLayoutManager) tiles.getLayoutManager()).getSpanCount());
        // Without a layout pass getChildAt returns null, so the title lookups need it.
        layOut(tiles);
        assertEquals("Batches", ((TextView) tiles.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Mock Tests", ((TextView) tiles.getChildAt(3).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void inactiveOrMissingAppSettingsKeepTheDefaultTiles() {
        // With isActive set to 0 the served settings are ignored, and the home keeps its built-in
        // GridTilesAdapter.
        appSettings().addProperty("isActive", 0);
        FinanceMainHomeFragment home = openHome(launch(MainActivity.class, startFromSplash()));
        assertTrue(home.binding.noticeList.getAdapter() instanceof GridTilesAdapter);

        // Both sources are cleared for the second launch: the server no longer serves the
        // settings, and the TILES_CONFIG preferences saved by the first launch are wiped.
        server.data().getAsJsonObject("get").remove("get/appsettings");
        RuntimeEnvironment.getApplication().getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE).edit().clear().commit();
        // Launching again gives a fresh activity, so the home read here comes from the second
        // start.
        home = openHome(launch(MainActivity.class, startFromSplash()));
        assertEquals(5, home.binding.noticeList.getAdapter().getItemCount());
        // In the default menu, the feed comes right after Home.
        assertEquals(R.id.navigation_feed, ((BottomNavigationView) home.requireActivity().findViewById(R.id.bottom_navigation)).getMenu().getItem(1).getItemId());
    }

    @Test
    public void servedBottomMenuOpensEachOfItsTabs() {
        // The positions are given out of order on purpose: the menu sorts by position after Home,
        // so the titles array below runs Home, then positions 0, 1, 2 and 3.
        appSettings().add("bottomNav", JsonParser.parseString("[{\"position\": 3, \"title\": \"Subscriptions\", \"type\": \"FOLDER_SUBSCRIPTIONS\"},"
                + "{\"position\": 0, \"title\": \"Courses\", \"type\": \"COURSES\"},"
                + "{\"position\": 1, \"title\": \"Markets\", \"type\": \"MARKET\"},"
                + "{\"position\": 2, \"title\": \"Me\", \"type\": \"PROFILE\"}]").getAsJsonArray());
        MainActivity main = launch(MainActivity.class, startFromSplash());
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        Menu menu = navigation.getMenu();
        String[] titles = {"Home", "Courses", "Markets", "Me", "Subscriptions"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }

        // The Courses item starts an activity instead of swapping a fragment, so it is checked
        // through the started intent.
        navigation.setSelectedItemId(R.id.navigation_courses);
        assertEquals(CourseActivity.class.getName(), nextStarted().getComponent().getClassName());

        navigation.setSelectedItemId(R.id.navigation_markets);
        // Fragment transactions commit asynchronously, so the test waits until the fragment is
        // both current and added.
        waitFor(() -> main.currentFragment instanceof MarketFragmentFinance && main.currentFragment.isAdded());
        // assertSame ties currentFragment to the fragment that actually sits in the content
        // container.
        assertSame(main.currentFragment, main.getSupportFragmentManager().findFragmentById(R.id.content));

        navigation.setSelectedItemId(R.id.navigation_profile);
        waitFor(() -> main.currentFragment instanceof DialogHelper && main.currentFragment.isAdded());
        assertSame(main.currentFragment, main.getSupportFragmentManager().findFragmentById(R.id.content));

        navigation.setSelectedItemId(R.id.navigation_folder_subscriptions);
        waitFor(() -> main.currentFragment instanceof SubscriptionCoursesFragment && main.currentFragment.isAdded());
        // The subscriptions tab stays checked after its fragment loads.
        assertTrue(menu.findItem(R.id.navigation_folder_subscriptions).isChecked());
    }

    @Test
    public void drawerListsTheServedEntriesByPositionAndEachOpensAsItsTileDoes() {
        MainActivity main = launch(MainActivity.class, startFromSplash());
        openHome(main);
        // The drawer is opened first so the navigation view and its menu are in place. Entries
        // follow the served navDrawer positions.
        main.drawerLayout.openDrawer(GravityCompat.START);
        Menu entries = ((NavigationView) main.findViewById(R.id.nav_drawer)).getMenu();
        assertEquals("Our Teachers", entries.getItem(0).getTitle().toString());
        assertEquals("Syllabus", entries.getItem(1).getTitle().toString());
        // performIdentifierAction acts as a tap on the entry, with no view touch needed.
        entries.performIdentifierAction(entries.getItem(1).getItemId(), 0);
        Intent opened = nextStarted();
        assertEquals(SyllabusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Syllabus", opened.getStringExtra("title"));

        // A folder-filter entry keeps its filter for the folder courses, as its tile does.
        entries.performIdentifierAction(entries.getItem(2).getItemId(), 0);
        assertEquals(FolderCoursesActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The folder filter is left in the activity's preferences, where the folder course screen
        // reads it.
        assertEquals("Banking", main.sharedPreferences.getString("NEW_COURSE_FILTER", null));

        // From another tab, a paid-filter entry opens through the home, which shows again.
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_markets);
        waitFor(() -> main.currentFragment instanceof MarketFragmentFinance && main.currentFragment.isAdded());
        // This entry is tapped while the markets tab is showing, so the checks below also cover
        // returning to the home.
        entries.performIdentifierAction(entries.getItem(3).getItemId(), 0);
        Intent courses = nextStarted();
        assertEquals(CourseActivity.class.getName(), courses.getComponent().getClassName());
        // Both filter and title extras come from the served drawer entry.
        assertEquals("SSC", courses.getStringExtra("filter"));
        assertEquals("SSC Courses", courses.getStringExtra("title"));
        // The paid-filter path moves the shell back to the home fragment as well as starting
        // CourseActivity.
        assertTrue(main.currentFragment instanceof FinanceMainHomeFragment);
    }

    @Test
    public void drawerWithOneEntryStaysShut() {
        // The array is edited in place, so the served settings change with it.
        JsonArray entries = appSettings().getAsJsonArray("navDrawer");
        // Removing from the front keeps only the last entry: a list of n entries loses n−1.
        while (entries.size() > 1) {
            entries.remove(0);
        }
        MainActivity main = launch(MainActivity.class, startFromSplash());
        // A drawer with a single entry is locked closed, so it cannot be swiped open.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.drawerLayout.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void everyServedTileTypeOpensItsScreenUnderTheTilesTitle() {
        // One tile is built for every known type, each titled "Tile <type>", so the title extra of
        // each started screen can be matched to its tile.
        JsonArray tiles = new JsonArray();
        for (String type : TileType.INSTANCE.getALL_TYPES()) {
            JsonObject tile = new JsonObject();
            tile.addProperty("type", type);
            tile.addProperty("title", "Tile " + type);
            tiles.add(tile);
        }
        appSettings().add("tiles", tiles);
        MainActivity main = launch(MainActivity.class, startFromSplash());
        RecyclerView grid = openHome(main).binding.noticeList;
        // The test waits until the adapter holds every built tile before laying out.
        waitFor(() -> grid.getAdapter().getItemCount() == tiles.size());
        // A height of 100000 lets every tile get a view holder; findViewHolderForAdapterPosition
        // returns null for positions that were never laid out.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 100_000);
        for (int i = 0; i < tiles.size(); i++) {
            String type = tiles.get(i).getAsJsonObject().get("type").getAsString();
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent opened = nextStarted();
            // The type is the assertion message, so a failure names the tile. The expected
            // component comes from TileType's own mapping.
            assertEquals(type, TileType.INSTANCE.getTileActivity(main, type).getComponent(), opened.getComponent());
            // Only some screens take a title extra, so the title is checked only where one was
            // sent.
            if (opened.hasExtra("title")) {
                assertEquals("Tile " + type, opened.getStringExtra("title"));
            }
        }
    }

    @Test
    public void defaultTilesOpenTheirScreensUnderTheScreensOwnNames() {
        // Ignoring the served settings leaves the default tiles, whose titles are not the
        // server's.
        appSettings().addProperty("isActive", 0);
        MainActivity main = launch(MainActivity.class, startFromSplash());
        FinanceMainHomeFragment home = openHome(main);
        layOut(home.binding.noticeList);
        // Default tile 3 opens the test-series screen with an empty title extra.
        home.binding.noticeList.getChildAt(3).performClick();
        Intent opened = nextStarted();
        assertEquals("", opened.getStringExtra("title"));
        // Launching that screen with the empty title shows its own string resource in place of the
        // tile's name.
        TextView title = launch(TestSeriesActivity.class, opened).findViewById(R.id.title);
        assertEquals(main.getString(R.string.test_series), title.getText().toString());

        // Catalogue codes without a branch of their own open the one their name implies.
        home.openTileByType(9);
        // openTileByType is called directly, with no tile tap.
        assertEquals(TimeTableVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.openTileByType(27);
        assertEquals(TeachersActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheServersFeaturedCoursesSocialLinksAndTestimonialsAndItsCardsOpen() {
        FinanceMainHomeFragment home = openHome(launch(MainActivity.class, startFromSplash()));
        // The social links sit in an included layout, reached through the socials binding.
        RecyclerView socialLinks = (RecyclerView) home.binding.socials.socialLinksList;
        // The lists load separately, so one condition waits for all of them: a book adapter, 2
        // live items and 3 social links.
        waitFor(() -> home.binding.bookList.getAdapter() != null && home.binding.liveList.getAdapter().getItemCount() == 2
                && socialLinks.getAdapter() != null && socialLinks.getAdapter().getItemCount() == 3);
        assertEquals(2, home.binding.bookList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.binding.socials.getRoot().getVisibility());
        // The pricing block turns visible on its own schedule, so it gets its own wait.
        waitFor(() -> home.binding.pricingPlansBinding.getRoot().getVisibility() == View.VISIBLE);

        RecyclerView cards = (RecyclerView) home.binding.cardSliderLayout.cardSliderPager;
        // The card slider is a RecyclerView, so it needs a layout pass before its first card can
        // be clicked.
        layOut(cards);
        cards.getChildAt(0).performClick();
        Intent opened = nextStarted();
        assertEquals(SliderCourseActivity.class.getName(), opened.getComponent().getClassName());
        // "7" is the course id in the canned featured-course data.
        assertEquals("7", opened.getStringExtra("id"));
    }

    @Test
    public void emptyHomeSectionsHide() {
        // An empty data array is put into each of the three home endpoints, so those sections
        // receive no items.
        JsonObject canned = server.data().getAsJsonObject("get");
        for (String path : new String[] {"get/featuredcourselist", "get/featuredcourselistnewv2", "get/approved_testimonials"}) {
            canned.getAsJsonObject(path).add("data", new JsonArray());
        }
        FinanceMainHomeFragment home = openHome(launch(MainActivity.class, startFromSplash()));
        // The whole check lies in this condition: loading done, no "no data" screen, and the
        // pricing block hidden. No assertion follows it.
        waitFor(() -> home.binding.loadingLayout.getVisibility() == View.GONE && home.binding.noDataLayout.getVisibility() == View.GONE
                && home.binding.pricingPlansBinding.getRoot().getVisibility() == View.GONE);
    }

    @Test
    public void serversPopupShowsAtStartAndItsTapOpensWhatItPointsTo() {
        MainActivity main = launch(MainActivity.class, startFromSplash());
        // The popup is created once the server's data arrives, so it may still be null at first.
        waitFor(() -> main.popUpDialog != null && main.popUpDialog.isShowing());
        assertEquals("New batch: Banking 2026", ((TextView) main.popUpDialog.findViewById(R.id.title)).getText().toString());
        // A tap on the popup closes it before starting the screen it points to. The next two
        // assertions check both.
        main.popUpDialog.findViewById(R.id.layout).performClick();
        assertFalse(main.popUpDialog.isShowing());
        Intent opened = nextStarted();
        assertEquals(SliderCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("id"));
    }

    @Test
    public void buyingACourseWithABookOffersTheBookFirst() {
        MainActivity main = launch(MainActivity.class, startFromSplash());
        // A course with a bookId and bookModel makes openCourse show the combo book sheet before
        // the purchase sheet.
        CourseModel course = new Gson().fromJson("{\"id\": \"32\", \"courseName\": \"Railway Batch\", \"price\": \"400\", \"bookId\": \"3\","
                + " \"bookModel\": {\"title\": \"Railway Guide\", \"price\": \"150\"}}", CourseModel.class);
        main.openCourse(course, course.getId(), "1");
        // The latest dialog is read twice: first the book sheet, then, after skipping, the course
        // sheet that replaces it.
        Dialog bookSheet = ShadowDialog.getLatestDialog();
        assertEquals("Railway Guide", ((TextView) bookSheet.findViewById(R.id.comboBookTitle)).getText().toString());
        bookSheet.findViewById(R.id.comboBookSkip).performClick();
        assertFalse(bookSheet.isShowing());
        assertEquals("Railway Batch", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.course_title)).getText().toString());
    }

    @Test
    public void whatsAppHelpOpensTheSlidersWhatsAppLink() {
        // The first served menu item is turned into WhatsApp help before launch.
        appSettings().getAsJsonArray("bottomNav").get(0).getAsJsonObject().addProperty("type", "WHATSAPP_HELP");
        MainActivity main = launch(MainActivity.class, startFromSplash());
        // The help link comes from the social links, so the tap must wait until they have loaded.
        waitFor(() -> !main.viewModel.getSocialLinks().isEmpty());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_whatsapp_help);
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The expected link is the one in the canned social-link data.
        assertEquals("https://wa.example/919800000000", opened.getDataString());
    }

    @Test
    public void marketSearchBarFindsSharesAndOpensThePickedOnesDetails() {
        MarketFragmentFinance markets = openMarkets(launch(MainActivity.class, startFromSplash()));
        // The slider row opens the share search screen, which is then launched from the started
        // intent.
        markets.binding.sliderRow.performClick();
        ShareSearchActivity search = launch(ShareSearchActivity.class, nextStarted());
        EditText input = search.findViewById(R.id.search_input);
        input.setText("tata");
        // Only the search action sends the request; typing alone does not. The query parameter is
        // checked below.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView shares = search.findViewById(R.id.share_list);
        waitFor(() -> shares.getAdapter().getItemCount() == 2);
        assertEquals("tata", server.lastRequest("get-all-shares").query.get("search"));
        layOut(shares);
        // Row 1 is the second served share, and the one whose ticker is sent below.
        assertEquals("Tata Motors Ltd", ((TextView) shares.getChildAt(1).findViewById(R.id.title)).getText().toString());
        shares.getChildAt(1).performClick();
        Intent opened = nextStarted();
        assertEquals(ShareDetailPageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("TATAMOTORS", opened.getStringExtra("TICKER_ID"));
    }

    @Test
    public void marketsViewAllListsTheLosersAndPullingDownAsksAgain() {
        MarketFragmentFinance markets = openMarkets(launch(MainActivity.class, startFromSplash()));
        // The losers "view all" link starts TopGainerOrLooserActivity, with the list kind given in
        // the "type" extra.
        markets.getView().findViewById(R.id.txts_looser).performClick();
        Intent opened = nextStarted();
        assertEquals("Top Losers", opened.getStringExtra("type"));
        TopGainerOrLooserActivity losers = launch(TopGainerOrLooserActivity.class, opened);
        ListView rows = losers.findViewById(R.id.row_list);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // The request count is recorded before the pull, so the request at that index is the one
        // the refresh sends.
        int asked = server.requests().size();
        // The refresh flag is set first so the wait below sees it drop when the reload finishes.
        losers.swipeRefresh.setRefreshing(true);
        pullDown(losers.swipeRefresh);
        waitFor(() -> !losers.swipeRefresh.isRefreshing());
        assertEquals("get-top-loosers", server.requests().get(asked).path);
    }

    @Test
    public void marketNewsShareSendsTheNewsAndTheStockTrackerFindsCompanies() {
        MarketFragmentFinance markets = openMarkets(launch(MainActivity.class, startFromSplash()));
        RecyclerView news = markets.getView().findViewById(R.id.trending_news_recycler);
        waitFor(() -> news.getAdapter() != null);
        layOut(news);
        // Clearing FileProvider's cache here makes the share read its roots again for this test's
        // files folder.
        forgetSharedFileRoots();
        news.getChildAt(0).findViewById(R.id.row_action).performClick();
        // The share goes through a chooser intent; its EXTRA_INTENT holds the send intent carrying
        // the text.
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Market update 1"));

        // The tracker is launched directly with a title extra, since no tap is used to reach it.
        Intent tracker = new Intent(markets.requireContext(), StockTrackerActivity.class).putExtra("title", "Stock Tracker");
        StockTrackerActivity screen = launch(StockTrackerActivity.class, tracker);
        EditText input = (EditText) screen.binding.searchInput;
        input.setText("info");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = (ListView) screen.binding.resultList;
        waitFor(() -> found.getAdapter() != null);
        assertEquals("Infosys", found.getAdapter().getItem(0));
        // Tapping the title bar finishes the screen.
        screen.binding.titleView.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void profileTabShowsTheSessionsNumberAgainOnPullDown() {
        // The profile fields are stored in the default preferences before launch, so the profile
        // tab reads them at start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("userid", "1")
                .putString("name", "Asha Verma").putString("emailid", "asha@example.com").putString("phone", "9876543210").commit();
        MainActivity main = launch(MainActivity.class, startFromSplash());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_profile);
        waitFor(() -> main.currentFragment instanceof DialogHelper && main.currentFragment.getView() != null);
        TextView phone = main.currentFragment.getView().findViewById(R.id.profile_phone);
        assertEquals("9876543210", phone.getText().toString());
        // The number changed on the profile screen is the session's.
        SessionPrefs.getInstance().setPhone("9123456780");
        // The pull-down rereads the phone from SessionPrefs, so the changed number replaces the
        // one shown.
        pullDown(main.currentFragment.getView().findViewById(R.id.profile_swipe_refresh));
        assertEquals("9123456780", phone.getText().toString());
    }

    /**
     * Opens the markets tab on Wi-Fi and waits for its view. It then idles the main looper for one
     * second so the tab's delayed requests run.
     */
    private MarketFragmentFinance openMarkets(MainActivity main) {
        onWifi(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_markets);
        waitFor(() -> main.currentFragment instanceof MarketFragmentFinance && main.currentFragment.getView() != null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (MarketFragmentFinance) main.currentFragment;
    }

    /**
     * FileProvider keeps the share roots it read in a static cache, which would outlive this
     * test's files folder and fail a later share in the same JVM.
     */
    @After
    public void forgetSharedFileRoots() {
        try {
            // The field is found by its name; if it is missing, the AssertionError fails the test
            // rather than leaving the cache in place.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The "data" of the app settings the server sends; a test changes it before the app starts. */
    private JsonObject appSettings() {
        // Gson's getAsJsonObject returns the stored object itself, so edits to the returned object
        // change what the fake server serves.
        return server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data");
    }

    /**
     * Static, so any test can wait on a given activity's home. It casts only after the fragment is
     * current and has a view.
     */
    private static FinanceMainHomeFragment openHome(MainActivity main) {
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
        return (FinanceMainHomeFragment) main.currentFragment;
    }

}

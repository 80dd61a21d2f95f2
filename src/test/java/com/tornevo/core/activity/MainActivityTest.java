/*
 * Robolectric tests of MainActivity's tabs for a signed-in user: the home tiles, feed, purchases,
 * markets, and the bottom-menu builder. The setup signs in and launches the activity from the
 * splash intent before every test, so each starts on a fresh main screen. Tests switch tabs
 * through the bottom navigation, wait for the fragment's view, lay out lists to get rows, and
 * inspect started intents or server requests. Helpers below find the first row of a market list
 * and search a view tree for a RecyclerView.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.prinovex.BottomNavBuilder;
import app.ui.fragment.FeedFragment;
import app.ui.fragment.MyPurchasesFragment;

public class MainActivityTest extends AppTest {
    /**
     * A new activity is assigned before every test, so no tab state carries over.
     */
    private MainActivity main;

    @Before
    public void signedInUserReachesMain() {
        signedIn();
        main = launch(MainActivity.class, startFromSplash());
    }

    @Test
    public void homeShowsItsTilesAndTheDocsTileListsTheServersNoteCategories() {
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
        RecyclerView tiles = ((FinanceMainHomeFragment) main.currentFragment).binding.noticeList;
        // The home starts with 5 tiles; child 2, the docs tile, opens the PDF notes screen.
        assertEquals(5, tiles.getAdapter().getItemCount());
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.getChildAt(2).performClick();
        Intent next = nextStarted();
        assertEquals(PDFNotesDynamicActivity.class.getName(), next.getComponent().getClassName());

        ListView rows = launch(PDFNotesDynamicActivity.class, next).findViewById(R.id.row_list);
        waitFor(() -> rows.getAdapter() != null);
        // The categories list comes from the server; its first item is the first category served.
        assertEquals("Quantitative Aptitude", rows.getAdapter().getItem(0));
    }

    @Test
    public void feedTabShowsThePostsTheServerSendsAndOpensOne() {
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.navigation_feed);
        waitFor(() -> main.currentFragment instanceof FeedFragment && main.currentFragment.getView() != null);
        assertTrue(navigation.getMenu().findItem(R.id.navigation_feed).isChecked());

        // The feed layout is searched for its first RecyclerView, so the test does not depend on
        // the list's view id.
        RecyclerView posts = findRecycler(main.currentFragment.getView());
        waitFor(() -> posts.getAdapter().getItemCount() > 0);
        // The feed asks for posts with course_id "-1".
        assertEquals("-1", server.lastRequest("get/getposts").query.get("course_id"));
        posts.measure(0, 0);
        posts.layout(0, 0, 1080, 1920);
        assertEquals("Budget 2026 explained", ((TextView) posts.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // A link post opens in the app's web screen.
        posts.getChildAt(0).findViewById(R.id.card).performClick();
        Intent opened = nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://news.example/budget-2026", opened.getStringExtra("url"));
    }

    @Test
    public void purchasesTabListsTheUsersPurchases() {
        // The connection is set to Wi-Fi before opening the tab, so the purchases request is made.
        onWifi(main);
        RecyclerView purchases = openPurchases();
        waitFor(() -> purchases.getAdapter() != null && purchases.getAdapter().getItemCount() == 5);
        purchases.measure(0, 0);
        purchases.layout(0, 0, 1080, 1920);
        assertEquals("SSC CHSL Crash Course", ((TextView) purchases.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
    }

    @Test
    public void purchasesTabShowsNoInternetWhenTheServerCannotBeReached() {
        onWifi(main);
        // The server is stopped after Wi-Fi is set, so the request fails, and the purchase list is
        // swapped for the no-internet layout.
        server.stop();
        RecyclerView purchases = openPurchases();
        View noInternet = main.currentFragment.getView().findViewById(R.id.no_internet_layout);
        waitFor(() -> noInternet.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, purchases.getVisibility());
    }

    @Test
    public void homeAndMarketsTabShowTheServersMarketListsWithTheTabsGainersAndAtMostTenNews() {
        onWifi(main);
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
        // The home asks for its market sections a second after it shows.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertServedMarketLists(main.currentFragment.getView());

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_markets);
        waitFor(() -> main.currentFragment instanceof MarketFragmentFinance && main.currentFragment.getView() != null);
        MarketFragmentFinance markets = (MarketFragmentFinance) main.currentFragment;
        // The market sections are requested half a second after the tab shows.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The two lists get adapters at different times, so the wait covers both.
        waitFor(() -> markets.binding.listTail.getAdapter() != null && markets.binding.listExtra.getAdapter() != null);
        assertEquals(2, markets.binding.listExtra.getAdapter().getItemCount());
        // The news list holds 10 rows, the cap named in the test.
        assertEquals(10, markets.binding.listTail.getAdapter().getItemCount());
        assertServedMarketLists(markets.getView());
    }

    @Test
    public void menuPutsHomeFirstThenTheItemsByPositionAndKeepsFive() {
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        List<BottomNavModel> items = new ArrayList<>();
        // The positions are out of order on purpose, and there are five items besides Home. Sorted
        // by position they follow Home as Feed 0, Shorts 1, Markets 2, Help 3, Profile 4; keeping
        // five drops Profile, so 1 + 5 = 6 becomes 5.
        items.add(new BottomNavModel(3, "Help", BottomNavType.HELP.getValue()));
        items.add(new BottomNavModel(0, "Feed", BottomNavType.FEED.getValue()));
        items.add(new BottomNavModel(2, "Markets", BottomNavType.MARKET.getValue()));
        items.add(new BottomNavModel(1, "Shorts", BottomNavType.SHORTS.getValue()));
        items.add(new BottomNavModel(4, "Profile", BottomNavType.PROFILE.getValue()));
        new BottomNavBuilder(main).buildMenu(navigation, items);
        assertEquals(5, navigation.getMenu().size());
        int[] expected = {R.id.navigation_home, R.id.navigation_feed, R.id.navigation_shorts, R.id.navigation_markets, R.id.navigation_help};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], navigation.getMenu().getItem(i).getItemId());
        }
    }

    private RecyclerView openPurchases() {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_purchases);
        waitFor(() -> main.currentFragment instanceof MyPurchasesFragment && main.currentFragment.getView() != null);
        // purchases_layout is the RecyclerView of purchases.
        return main.currentFragment.getView().findViewById(R.id.purchases_layout);
    }

    /** The screen's index ticker, featured stocks, commodities and currencies start with the first the server serves. */
    private static void assertServedMarketLists(View screen) {
        // Each list is checked by the name in its first row.
        assertEquals("SENSEX", firstRowName(screen, R.id.tickerRecyclerView));
        assertEquals("Reliance", firstRowName(screen, R.id.featured_stocks_recycler));
        assertEquals("Gold", firstRowName(screen, R.id.commodities_recycler));
        assertEquals("USD/INR", firstRowName(screen, R.id.currencies_recycler));
    }

    /**
     * Waits until the list has rows, lays it out, and reads the market_name of row 0.
     */
    private static String firstRowName(View screen, int listId) {
        RecyclerView rows = screen.findViewById(listId);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        return ((TextView) rows.getChildAt(0).findViewById(R.id.market_name)).getText().toString();
    }

    /**
     * Depth-first search in child order: returns the view itself if it is a RecyclerView, else the
     * first one found among its descendants, or null if there is none.
     */
    private static RecyclerView findRecycler(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

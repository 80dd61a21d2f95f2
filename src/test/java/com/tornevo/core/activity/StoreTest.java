/*
 * Robolectric tests of the store and book-ordering screens against the test server's data. Each
 * test opens a screen by an intent, a home tile or a slider item, waits for its list to fill and
 * lays it out so the rows exist as child views. It then taps a row or button and checks the
 * activity started next, the request the server got, or the dialog shown. productFragment finds
 * the store's product fragment once it has a view. productsOf and level wait for a given row
 * count, and text reads a TextView or one of its children.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.course.CourseTest;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.SessionPrefs;
import app.ui.fragment.ProductNavFragment;
import server.AppServer;

public class StoreTest extends AppTest {
    private Context app;

    @Before
    public void userIsKnown() {
        app = RuntimeEnvironment.getApplication();
        // Puts user id 1 in the session before any screen opens.
        new SessionPrefs(app).setUserId("1");
    }

    @Test
    public void theBooksTileListsTheStoresBooksAndABookIsOrderedToAnAddress() {
        // The extras select the plain book list: books only, not grouped by category.
        StudyMaterialActivity books = launch(StudyMaterialActivity.class, new Intent(app, StudyMaterialActivity.class)
                .putExtra("isBook", true).putExtra("categorizedBook", false).putExtra("onlyBook", true).putExtra("title", "Books"));
        RecyclerView grid = productsOf(books);
        // The buy button on the first of the grid's three products starts the order screen, whose
        // intent is then launched directly.
        grid.getChildAt(0).findViewById(R.id.buy).performClick();
        Intent order = nextStarted();
        assertEquals(BookOrderDetailActivity.class.getName(), order.getComponent().getClassName());

        BookOrderDetailActivity form = launch(BookOrderDetailActivity.class, order);
        // The order form's fields appear only after launch, so the address field is awaited before
        // use.
        waitFor(() -> form.findViewById(R.id.address) != null);
        assertEquals("Lucent General Knowledge", text(form.findViewById(R.id.fragment_container), R.id.title));
        ((EditText) form.findViewById(R.id.address)).setText("12 Park Street");
        ((EditText) form.findViewById(R.id.pincode)).setText("700016");
        form.findViewById(R.id.buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Lucent General Knowledge", text(sheet.findViewById(R.id.course_title), 0));
        // The payment sheet shows the price after the rupee sign with two decimals.
        assertEquals("₹ 250.00", text(sheet.findViewById(R.id.base_price), 0));
    }

    @Test
    public void theCategorizedBooksTileListsCategoriesThenSubCategoriesThenTheirBooks() {
        JsonObject tile = new JsonObject();
        tile.addProperty("type", "CATEGORIZED_BOOKS");
        tile.addProperty("title", "Book Shelf");
        // Replaces the first home tile in the server's app settings with a categorized-books tile,
        // so clickHomeTile(0) opens it.
        server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data").getAsJsonArray("tiles").set(0, tile);
        StudyMaterialActivity books = launch(StudyMaterialActivity.class, CourseTest.clickHomeTile(0));

        // level looks up the list again on each call, so after a tap it returns the newly shown
        // level once that level holds the expected number of rows.
        RecyclerView categories = level(books, 2);
        assertEquals("School Books", text(categories.getChildAt(1), R.id.row_title));
        categories.getChildAt(0).performClick();
        RecyclerView subCategories = level(books, 2);
        // Tapping the first category sends its name as the category query of the sub-category
        // request.
        assertEquals("Competitive Exams", server.lastRequest("get/getallproductsubcatbycat").query.get("category"));
        assertEquals("English", text(subCategories.getChildAt(1), R.id.row_title));
        subCategories.getChildAt(0).performClick();
        RecyclerView shelf = level(books, 2);
        assertEquals("Quantitative Aptitude by R S Aggarwal", text(shelf.getChildAt(1), R.id.product_title));
        shelf.getChildAt(1).findViewById(R.id.buy).performClick();
        assertEquals("Quantitative Aptitude by R S Aggarwal", nextStarted().getStringExtra("courseName"));

        // Two Back presses go from the books to the sub-categories and then to the categories. The
        // second category has one sub-category, and tapping it draws the empty-books toast.
        books.getOnBackPressedDispatcher().onBackPressed();
        books.getOnBackPressedDispatcher().onBackPressed();
        level(books, 2).getChildAt(1).performClick();
        level(books, 1).getChildAt(0).performClick();
        waitFor(() -> "No books in this sub-category yet".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list of the categorized books' level shown last, once it has its rows, laid out. */
    private static RecyclerView level(StudyMaterialActivity books, int rows) {
        // Runs the main looper's pending work, such as a fragment swap begun by a tap, before the
        // search starts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A one-slot array lets the lambda hand out the list it found, since a lambda can only
        // read effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            Fragment shown = books.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // Each poll reads the fragment currently in the container. A missing fragment or view
            // counts as not ready yet.
            list[0] = shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.recycler_view);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows;
        });
        // Laid out so the rows exist as children for getChildAt.
        layOut(list[0]);
        return list[0];
    }

    @Test
    public void anOfflineCentresCourseWithABookIsOrderedWithIt() {
        OfflineCenterCoursesActivity centre = launch(OfflineCenterCoursesActivity.class,
                new Intent(app, OfflineCenterCoursesActivity.class).putExtra("centerName", "Delhi Centre"));
        ListView courses = centre.findViewById(R.id.row_list);
        waitFor(() -> courses.getAdapter() != null);
        // A click on row 0 with no view raises the offer dialog for the course's book.
        courses.performItemClick(null, 0, 0);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("Banking Printed Notes", text(offer.findViewById(R.id.comboBookTitle), 0));
        offer.findViewById(R.id.comboBookProceed).performClick();
        waitFor(() -> centre.findViewById(R.id.book_amount) != null);
        // Accepting the offer hides the course list and shows the book amount, 600, on the same
        // screen.
        assertEquals(View.GONE, courses.getVisibility());
        assertEquals("600", text(centre.findViewById(R.id.book_amount), 0));

        centre.findViewById(R.id.buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Classroom Banking Batch", text(sheet.findViewById(R.id.course_title), 0));
        assertEquals("₹ 3600.00", text(sheet.findViewById(R.id.base_price), 0));
    }

    @Test
    public void theStoreFromAFeedPostOpensAProductsPdfAndSearchesTheStore() {
        StoreActivity store = launch(StoreActivity.class, new Intent(app, StoreActivity.class)
                .putExtra("type", "7").putExtra("id", "71").putExtra("is_notification", false));
        assertEquals("Lucent General Knowledge", nextStarted().getStringExtra("title"));
        RecyclerView grid = productsOf(store);
        // The third product opens the PDF viewer with its title and a file URL built on the
        // server's base URL.
        grid.getChildAt(2).performClick();
        Intent viewer = nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Word Power Made Easy", viewer.getStringExtra("title"));
        assertEquals(server.baseUrl() + "files/notes.pdf", viewer.getStringExtra("url"));

        store.findViewById(R.id.title_action).performClick();
        Intent next = nextStarted();
        assertEquals(StoreSearchActivity.class.getName(), next.getComponent().getClassName());
        StoreSearchActivity search = launch(StoreSearchActivity.class, next);
        EditText input = (EditText) search.binding.searchInput;
        input.setText("aptitude");
        // The query is sent as the keyboard's search action.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = (ListView) search.binding.resultList;
        waitFor(() -> results.getAdapter() != null);
        // Only one stored product matches the query, and the adapter's item is that product's
        // title string.
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Quantitative Aptitude by R S Aggarwal", results.getAdapter().getItem(0));
    }

    @Test
    public void aHomeSliderItemOpensItsStoreProductAndAnUnknownOneIsRefused() {
        // Points the first slider item at store product 72 with typeflag 20.
        JsonObject slide = server.data().getAsJsonObject("get").getAsJsonObject("get/slider").getAsJsonArray("data").get(0).getAsJsonObject();
        slide.addProperty("typeflag", "20");
        slide.addProperty("itemid", "72");
        RecyclerView cards = (RecyclerView) ((FinanceMainHomeFragment) CourseTest.startAtHome().currentFragment).binding.cardSliderLayout.cardSliderPager;
        // The slider pager is a RecyclerView, and it is awaited until both slides are bound.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        layOut(cards);
        cards.getChildAt(0).performClick();
        Intent opened = nextStarted();
        assertEquals(StoreActivity.class.getName(), opened.getComponent().getClassName());

        launch(StoreActivity.class, opened);
        Intent viewer = nextStarted();
        // Opening the store with that intent fetches product 72 by id and goes straight to its
        // PDF.
        assertEquals("72", server.lastRequest("get/product_by_id").query.get("product_id"));
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Quantitative Aptitude by R S Aggarwal", viewer.getStringExtra("title"));

        // The same intent with id 79 draws the not-in-store toast and starts no activity.
        launch(StoreActivity.class, opened.putExtra("id", "79"));
        waitFor(() -> "This product is not in the store".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aStoreTheServerRefusesHidesTheGrid() {
        // A 403 envelope with a message replaces the server's product list answer.
        server.data().getAsJsonObject("get").add("get/productlist", AppServer.envelope(403, "Store closed", null));
        StoreActivity store = launch(StoreActivity.class, new Intent(app, StoreActivity.class));
        ProductNavFragment products = productFragment(store);
        waitFor(() -> server.lastRequest("get/productlist") != null);
        // The first wait only makes sure the request went out. The grid is then awaited until it
        // is hidden.
        waitFor(() -> ((View) products.binding.allProductsRecycler).getVisibility() == View.GONE);
    }

    @Test
    public void theStoreAsksForTheNextPageWhenTheGridIsScrolledNearItsEnd() {
        // Fourteen products: a page of ten, then four.
        JsonArray stored = server.list("products");
        // The three stored products plus eleven copies with ids 101 to 111 make fourteen.
        for (int i = 1; i <= 11; i++) {
            JsonObject product = stored.get(0).getAsJsonObject().deepCopy();
            product.addProperty("id", String.valueOf(100 + i));
            stored.add(product);
        }
        RecyclerView grid = (RecyclerView) productFragment(launch(StoreActivity.class, new Intent(app, StoreActivity.class))).binding.allProductsRecycler;
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // Three rows in view, scrolled until the third-last product is the last in view.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 480);
        // Scrolls 50 px at a time until the server sees a product list request with start 10, the
        // offset of the second page. The 200-step cap ends the loop if paging never triggers.
        for (int step = 0; step < 200 && !"10".equals(server.lastRequest("get/productlist").query.get("start")); step++) {
            grid.scrollBy(0, 50);
        }
        // The second page's four products are added to the first ten.
        waitFor(() -> grid.getAdapter().getItemCount() == 14);
    }

    private static ProductNavFragment productFragment(FragmentActivity screen) {
        ProductNavFragment[] found = new ProductNavFragment[1];
        waitFor(() -> {
            // Every attached fragment is scanned again on each poll. found keeps the last
            // ProductNavFragment that has a view.
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ProductNavFragment && fragment.getView() != null) {
                    found[0] = (ProductNavFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The store's grid once the server's products are in it, laid out. */
    private static RecyclerView productsOf(FragmentActivity screen) {
        RecyclerView grid = (RecyclerView) productFragment(screen).binding.allProductsRecycler;
        // The test server's store holds three products, and the grid is read only once all three
        // are bound.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        // Zero specs mean an unspecified size, so the grid measures to its content before a
        // full-screen layout creates its rows.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static String text(View view, int id) {
        // An id of 0 means that the view passed in is itself the TextView.
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }
}

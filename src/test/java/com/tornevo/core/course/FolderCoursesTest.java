/*
 * Robolectric tests of the folder-course screens, reached from home tiles, the folder filter and
 * subscriptions tabs, and the home's featured list. They check the filter and paging queries sent,
 * the routing of EMI courses, and that an add-on, study kit or pricing plan chosen for one course
 * stays out of the next order. Several tests buy twice or three times in one run, so orders are
 * read by index from the server's order list, with amounts in paise. Private helpers do the
 * repeated steps: buying the third course with its first add-on, going home to buy through the
 * Batches tile, and giving course 32 a study kit.
 */
package com.tornevo.core.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ui.fragment.FolderAllCoursesFragment;
import app.ui.fragment.SubscriptionCoursesFragment;
import server.AppServer;

/** The home's course tiles and featured folder courses: the folder courses, filtered, and the folder levels. */
public class FolderCoursesTest extends CourseTest {

    @Test
    public void folderFilterTileListsTheFilteredCoursesAndARowOpensItsExplore() {
        firstTileIs("FOLDER_COURSES_FILTER_ONE", "Banking Courses");
        Intent opened = clickHomeTile(0);
        assertEquals(FolderCoursesActivity.class.getName(), opened.getComponent().getClassName());

        RecyclerView courses = rows(launch(FolderCoursesActivity.class, opened).findViewById(R.id.course_recycler), 3);
        // The tile's filter is sent as the filter query of the sub-folder course request.
        assertEquals("Banking", server.lastRequest("get/get_sub_folder_courses").query.get("filter"));
        assertEquals("Banking Foundation Batch", text(courses.getChildAt(0), R.id.course_name));

        // Tapping the row itself opens the explore screen, while its buy button takes another
        // path, as the EMI test shows.
        courses.getChildAt(0).performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void scrolledToItsEndTheFolderCourseListShowsALoadingRowUntilTheNextPageComes() {
        firstTileIs("FOLDER_COURSES_FILTER_ONE", "Banking Courses");
        RecyclerView courses = rows(launch(FolderCoursesActivity.class, clickHomeTile(0)).findViewById(R.id.course_recycler), 3);
        // A list one row high shows the last row but two, so a scroll asks for the next page.
        courses.layout(0, 0, 1080, 1);
        // A one-pixel scroll in the one-pixel-high list reaches the end and triggers the request
        // for the next page.
        courses.scrollBy(0, 1);
        layOut(courses);
        // While the next page loads, the adapter holds one extra row: 3 courses plus a loading row
        // at position 3, kept INVISIBLE.
        assertEquals(4, courses.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, courses.getChildAt(3).getVisibility());
        // When the page arrives the loading row is removed and the count is back to 3, so that
        // page added no course.
        waitFor(() -> courses.getAdapter().getItemCount() == 3);
        // The page request's start offset equals the number of courses already loaded, 3.
        assertEquals("3", server.lastRequest("get/get_sub_folder_courses").query.get("start"));
    }

    @Test
    public void buyingAFolderCourseThatOffersEmiOpensTheEmiRequestForIt() {
        firstTileIs("FOLDER_COURSES_FILTER_ONE", "Banking Courses");
        RecyclerView courses = rows(launch(FolderCoursesActivity.class, clickHomeTile(0)).findViewById(R.id.course_recycler), 3);
        // The first Banking course offers EMI, so buy opens EmiActivity with item 31 and itemtype
        // 10 as string extras instead of a sheet.
        courses.getChildAt(0).findViewById(R.id.buy_now).performClick();
        Intent emi = nextStarted();
        assertEquals(EmiActivity.class.getName(), emi.getComponent().getClassName());
        assertEquals("31", emi.getStringExtra("itemid"));
        assertEquals("10", emi.getStringExtra("itemtype"));
    }

    @Test
    public void payingOnlineForACourseOfTheFolderFilterTabOrdersItAndCheckoutEndsUnpaid() {
        // startAtTab puts this menu type at bottom-menu position 3 and selects it.
        MainActivity main = startAtTab("BOTTOM_FOLDER_FILTER_COURSE", R.id.navigation_folder_filter, FolderAllCoursesFragment.class);
        RecyclerView courses = rows(main.findViewById(R.id.course_recycler), 4);
        courses.getChildAt(2).findViewById(R.id.buy_now).performClick();
        // The third course's buy button opens its up-sell dialog, and proceeding without a tick
        // leads to the payment sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.proceed).performClick();
        assertEquals("SSC CGL Complete Batch", paymentSheetTitle());
        AppServer.Request order = payOnline();
        assertEquals("33", order.form.get("itemid"));
        assertEquals("10", order.form.get("itemtype"));
    }

    @Test
    public void theNextCourseBoughtInTheFolderFilterTabIsOrderedWithoutTheAddOnTickedForTheFirst() {
        MainActivity main = startAtTab("BOTTOM_FOLDER_FILTER_COURSE", R.id.navigation_folder_filter, FolderAllCoursesFragment.class);
        RecyclerView courses = rows(main.findViewById(R.id.course_recycler), 4);
        ordersTheThirdCourseWithItsFirstAddOn(courses);

        // After course 33 was bought with add-on 83, buying course 32 must leave that add-on out.
        courses.getChildAt(1).findViewById(R.id.buy_now).performClick();
        isOrderedSecondWithoutAnAddOn("SBI PO Prelims Batch", "32");
    }

    @Test
    public void aCoursePricedWithPaiseTotalsItsAddOnAndReachesThePaymentSheet() {
        // A price with paise, 1499.50, is given to the third course to check that the total keeps
        // the fraction.
        server.list("folderCourses").get(2).getAsJsonObject().addProperty("price", "1499.50");
        MainActivity main = startAtTab("BOTTOM_FOLDER_FILTER_COURSE", R.id.navigation_folder_filter, FolderAllCoursesFragment.class);
        rows(main.findViewById(R.id.course_recycler), 4).getChildAt(2).findViewById(R.id.buy_now).performClick();
        Dialog upSell = ShadowDialog.getLatestDialog();
        rows(upSell.findViewById(R.id.up_sell_recycler), 2).getChildAt(0).performClick();
        // 1499.50 plus the 149 add-on gives 1648.50; the total is read through the dialog's decor
        // view.
        assertEquals("Total Price : ₹ 1648.50", text(upSell.getWindow().getDecorView(), R.id.final_price));
        upSell.findViewById(R.id.proceed).performClick();
        assertEquals("SSC CGL Complete Batch", paymentSheetTitle());
    }

    @Test
    public void aBatchesTileCourseBoughtAfterTheFolderFilterTabsCourseWithAnAddOnIsOrderedWithoutThatAddOn() {
        MainActivity main = startAtTab("BOTTOM_FOLDER_FILTER_COURSE", R.id.navigation_folder_filter, FolderAllCoursesFragment.class);
        ordersTheThirdCourseWithItsFirstAddOn(rows(main.findViewById(R.id.course_recycler), 4));

        // The second purchase is made from another screen, the Batches tile, after the add-on was
        // ticked on this tab.
        buysTheBatchesTilesFirstCourse(main);
        isOrderedSecondWithoutAnAddOn("IBPS Clerk Batch", "43");
    }

    @Test
    public void aFolderFilterTabCourseWhoseKitIsSkippedIsChargedAloneAfterTheCourseBeforeWasBoughtWithItsKit() {
        givesThePrelimsBatchAStudyKit();
        MainActivity main = startAtTab("BOTTOM_FOLDER_FILTER_COURSE", R.id.navigation_folder_filter, FolderAllCoursesFragment.class);
        RecyclerView courses = rows(main.findViewById(R.id.course_recycler), 4);
        // Row 3 is bought with its kit, so the first order carries is_studymaterial_selected 1.
        courses.getChildAt(3).findViewById(R.id.buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        assertEquals("1", payOnline().form.get("is_studymaterial_selected"));

        courses.getChildAt(1).findViewById(R.id.buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookSkip).performClick();
        assertEquals("SBI PO Prelims Batch", paymentSheetTitle());
        AppServer.Request order = payOnline();
        assertEquals("32", order.form.get("itemid"));
        // The kit was skipped, so the flag must not be 1, whether it is sent as another value or
        // left out.
        assertNotEquals("1", order.form.get("is_studymaterial_selected"));
        // The second order (index 1) is 129900 paise, ₹1299, for course 32 alone without its kit
        // of 90.
        assertEquals(129900, server.list("orders").get(1).getAsJsonObject().get("amount").getAsLong());
    }

    @Test
    public void eachCourseOfTheSubscriptionsTabIsOrderedWithOnlyItsOwnAddOnsAndStudyMaterial() {
        givesThePrelimsBatchAStudyKit();
        MainActivity main = startAtTab("FOLDER_SUBSCRIPTIONS", R.id.navigation_folder_subscriptions, SubscriptionCoursesFragment.class);
        RecyclerView courses = rows(((SubscriptionCoursesFragment) main.currentFragment).binding.listView, 4);
        ordersTheThirdCourseWithItsFirstAddOn(courses);

        // rows waits again for the list after the first checkout before the fourth course is
        // tapped.
        rows(courses, 4).getChildAt(3).findViewById(R.id.buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        AppServer.Request order = payOnline();
        assertEquals("34", order.form.get("itemid"));
        // Course 34 must not get add-on 83, which was ticked for course 33.
        assertNull(order.form.get("upsell_items"));
        assertEquals("1", order.form.get("is_studymaterial_selected"));

        courses.getChildAt(1).findViewById(R.id.buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookSkip).performClick();
        order = payOnline();
        assertEquals("32", order.form.get("itemid"));
        assertNotEquals("1", order.form.get("is_studymaterial_selected"));
        // The third order (index 2) is again ₹1299 in paise, with the kit left off.
        assertEquals(129900, server.list("orders").get(2).getAsJsonObject().get("amount").getAsLong());
    }

    @Test
    public void coursesBoughtOnOtherScreensAfterAPlanWasChosenOnTheFolderFilterTabShowAndAreOrderedWithoutThatPlan() {
        // Course 32 (index 1) gets a single pricing plan, 782, priced 540.
        server.list("folderCourses").get(1).getAsJsonObject().add("pricingPlans", JsonParser.parseString("[{\"id\": \"782\", \"price\": \"540\", \"price_without_gst\": \"458\"}]"));
        JsonObject tile = new JsonObject();
        tile.addProperty("type", "PAID_COURSES_FILTER_ONE");
        tile.addProperty("title", "SSC Courses");
        // The second home tile becomes the SSC Courses tile, which is tapped later through
        // tiles.getChildAt(1).
        server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data").getAsJsonArray("tiles").set(1, tile);
        MainActivity main = startAtTab("BOTTOM_FOLDER_FILTER_COURSE", R.id.navigation_folder_filter, FolderAllCoursesFragment.class);
        rows(main.findViewById(R.id.course_recycler), 4).getChildAt(1).findViewById(R.id.buy_now).performClick();
        // Picking the plan sets the sheet's total to ₹540.00, and the order sends plan id 782.
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.pricing_plans_recycler), 1).getChildAt(0).performClick();
        assertEquals("₹ 540.00", sheetTotal());
        assertEquals("782", payOnline().form.get("pricing_plan_id"));

        RecyclerView tiles = buysTheBatchesTilesFirstCourse(main);
        // The Batches course shows its own price, 799, and its order sends -1 as the plan id, not
        // 782.
        assertEquals("₹ 799.00", sheetTotal());
        assertEquals("-1", payOnline().form.get("pricing_plan_id"));

        tiles.getChildAt(1).performClick();
        // The SSC tile's second course, SSC CHSL at 999, must not show or send the plan either.
        rows(launch(CourseActivity.class, nextStarted()).findViewById(R.id.course_list), 2).getChildAt(1).findViewById(R.id.btn_download).performClick();
        assertEquals("SSC CHSL Crash Course", paymentSheetTitle());
        assertEquals("₹ 999.00", sheetTotal());
        AppServer.Request order = payOnline();
        assertEquals("-1", order.form.get("pricing_plan_id"));
        // The third order (index 2) is 99900 paise, the ₹999.00 shown on the sheet.
        assertEquals(99900, server.list("orders").get(2).getAsJsonObject().get("amount").getAsLong());
    }

    @Test
    public void theHomesFeaturedFolderCourseThatOffersEmiOpensTheEmiRequestForIt() {
        // The first featured course is marked with showEmiPay 1, which sends its buy button to the
        // EMI request.
        server.data().getAsJsonObject("get").getAsJsonObject("get/featuredcourselistnewv2").getAsJsonArray("data").get(0).getAsJsonObject().addProperty("showEmiPay", 1);
        RecyclerView featured = rows(((FinanceMainHomeFragment) startAtHome().currentFragment).binding.liveList, 2);
        featured.getChildAt(0).findViewById(R.id.buy_now).performClick();
        Intent emi = nextStarted();
        assertEquals(EmiActivity.class.getName(), emi.getComponent().getClassName());
        assertEquals("21", emi.getStringExtra("itemid"));
        assertEquals("10", emi.getStringExtra("itemtype"));
    }

    @Test
    public void coursesTileOpensFolderLevelsAFolderOpensItsCoursesAndACourseReachesThePaymentSheet() {
        // Without a tile set first, the home's first tile opens the folder levels.
        Intent opened = clickHomeTile(0);
        assertEquals(FolderLevelCoursesActivity.class.getName(), opened.getComponent().getClassName());
        RecyclerView folders = rows(launch(FolderLevelCoursesActivity.class, opened).findViewById(R.id.course_list), 2);
        // The top level is requested with parent_id 0; opening its first folder then requests
        // parent 41 on a new screen of the same class.
        assertEquals("0", server.lastRequest("get/folder_courses").query.get("parent_id"));
        folders.getChildAt(0).findViewById(R.id.view).performClick();

        FolderLevelCoursesActivity level = launch(FolderLevelCoursesActivity.class, nextStarted());
        RecyclerView courses = rows(level.findViewById(R.id.course_list), 2);
        assertEquals("41", server.lastRequest("get/folder_courses").query.get("parent_id"));
        assertEquals("Banking Exams", text(level.findViewById(android.R.id.content), R.id.title));
        assertEquals("IBPS Clerk Batch", text(courses.getChildAt(0), R.id.title));
        // IBPS Clerk Batch has no add-ons, so its view button goes straight to the payment sheet.
        courses.getChildAt(0).findViewById(R.id.view).performClick();
        assertEquals("IBPS Clerk Batch", paymentSheetTitle());
    }

    @Test
    public void aFolderLevelCourseWithAddOnsOffersThemAndIsOrderedWithTheOneTicked() {
        RecyclerView folders = rows(launch(FolderLevelCoursesActivity.class, clickHomeTile(0)).findViewById(R.id.course_list), 2);
        folders.getChildAt(0).findViewById(R.id.view).performClick();
        RecyclerView courses = rows(launch(FolderLevelCoursesActivity.class, nextStarted()).findViewById(R.id.course_list), 2);
        // The second course, IBPS PO Batch, offers add-ons, and the second one, 88, is ticked.
        courses.getChildAt(1).findViewById(R.id.view).performClick();
        Dialog upSell = ShadowDialog.getLatestDialog();
        rows(upSell.findViewById(R.id.up_sell_recycler), 2).getChildAt(1).performClick();
        upSell.findViewById(R.id.proceed).performClick();
        assertEquals("IBPS PO Batch", paymentSheetTitle());
        AppServer.Request order = payOnline();
        assertEquals("44", order.form.get("itemid"));
        assertEquals("88", order.form.get("upsell_items"));
        // The first order is 99800 paise, ₹998, the course together with add-on 88.
        assertEquals(99800, server.list("orders").get(0).getAsJsonObject().get("amount").getAsLong());
    }

    /**
     * Back at the main screen's home: the Batches tile, its Banking Exams folder and its IBPS Clerk
     * Batch (43) bought, to the payment sheet; returns the home's tiles.
     */
    private static RecyclerView buysTheBatchesTilesFirstCourse(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_home);
        // After the home item is selected, the home fragment and its view are awaited before its
        // tiles are read.
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
        // The home shows five tiles, and tile 0 is the Batches tile, which opens the folder
        // levels.
        RecyclerView tiles = rows(((FinanceMainHomeFragment) main.currentFragment).binding.noticeList, 5);
        tiles.getChildAt(0).performClick();
        // The first folder is opened, and then its first course, which leads to the payment sheet.
        rows(launch(FolderLevelCoursesActivity.class, nextStarted()).findViewById(R.id.course_list), 2).getChildAt(0).findViewById(R.id.view).performClick();
        rows(launch(FolderLevelCoursesActivity.class, nextStarted()).findViewById(R.id.course_list), 2).getChildAt(0).findViewById(R.id.view).performClick();
        // The tiles are returned so that the caller can open another home tile afterwards.
        return tiles;
    }

    /** The sheet showing is the course's; it is the second order, with no add-on, and ends unpaid. */
    private void isOrderedSecondWithoutAnAddOn(String title, String id) {
        assertEquals(title, paymentSheetTitle());
        AppServer.Request order = payOnline();
        assertEquals(id, order.form.get("itemid"));
        assertNull(order.form.get("upsell_items"));
        // Exactly two orders are recorded, which makes this the second.
        assertEquals(2, server.list("orders").size());
    }

    /** The total on the payment sheet that is showing. */
    private static String sheetTotal() {
        // The total is read through the latest dialog's decor view.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.total_price);
    }

    /** Buys the list's third course (33) with its first add-on (83) ticked; checkout ends unpaid. */
    private void ordersTheThirdCourseWithItsFirstAddOn(RecyclerView courses) {
        courses.getChildAt(2).findViewById(R.id.buy_now).performClick();
        Dialog upSell = ShadowDialog.getLatestDialog();
        rows(upSell.findViewById(R.id.up_sell_recycler), 2).getChildAt(0).performClick();
        upSell.findViewById(R.id.proceed).performClick();
        // The order carries add-on 83, the first one in the up-sell list.
        assertEquals("83", payOnline().form.get("upsell_items"));
    }

    /** The SBI PO Prelims Batch (32) offers a study kit of 90, which the stand-in ships none of. */
    private void givesThePrelimsBatchAStudyKit() {
        // Index 1 of the server's folder course list is course 32.
        JsonObject prelims = server.list("folderCourses").get(1).getAsJsonObject();
        prelims.addProperty("studyMaterialID", "10");
        prelims.add("studyMaterial", JsonParser.parseString("{\"title\": \"Prelims Study Kit\", \"price\": \"199\", \"discountPrice\": \"90\"}"));
    }
}

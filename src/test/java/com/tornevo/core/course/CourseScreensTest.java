/*
 * Robolectric tests that take a signed-in user from home tiles, bottom-menu tabs and feed posts
 * into the course screens, then on through the add-on, book and installment sheets to the payment
 * sheet. Each test first edits the test server's data and then taps through views. It relies on
 * waitFor and rows to let asynchronous loads finish before any row is touched. Where checkout
 * runs, pay online ends on a PaymentFailedDialog, and the test then checks the last createorderv2
 * request's form and the recorded orders. Order amounts are stored in paise, so ₹1698 is recorded
 * as 169800.
 */
package com.tornevo.core.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.PaymentFailedDialog;
import app.ui.fragment.ExamCategoryFragment;
import app.ui.fragment.FeedFragment;
import app.ui.fragment.SubscriptionCoursesFragment;
import fragments.FreeCourseFragment;
import server.AppServer;

/** The course screens the home tiles and the feed open, and the sheets shown before buying. */
public class CourseScreensTest extends CourseTest {

    @Test
    public void paidCoursesTileSendsItsFilterAndAddOnsChosenBeforeBuyingReachThePaymentSheet() {
        firstTileIs("PAID_COURSES_FILTER_ONE", "SSC Courses");
        CourseActivity screen = launch(CourseActivity.class, clickHomeTile(0));
        RecyclerView courses = rows(screen.findViewById(R.id.course_list), 2);
        // The tile's filter reaches the server as the filter query of the course list request.
        assertEquals("SSC", server.lastRequest("get/courselist").query.get("filter"));
        // For a course with add-ons, the row's buy button opens the up-sell dialog rather than the
        // payment sheet, so the dialog is fetched as the latest one shown.
        courses.getChildAt(0).findViewById(R.id.btn_download).performClick();

        Dialog upSell = ShadowDialog.getLatestDialog();
        RecyclerView addOns = rows(upSell.findViewById(R.id.up_sell_recycler), 2);
        // Ticking the first add-on is what puts item 81 and its price 199 into the order's
        // upsell_items and upsell_prices fields checked below.
        addOns.getChildAt(0).performClick();
        upSell.findViewById(R.id.proceed).performClick();
        assertEquals("SSC CGL Complete Course", paymentSheetTitle());
        AppServer.Request order = payOnline();
        assertEquals("81", order.form.get("upsell_items"));
        assertEquals("199", order.form.get("upsell_prices"));
    }

    @Test
    public void categorizedCoursesListTheCategoriesOfTheCoursesAndACategoryItsCoursesAmongTheOthersPages() {
        firstTileIs("CATEGORIZED_COURSES", "Categories");
        CategorizedCourseActivity screen = launch(CategorizedCourseActivity.class, clickHomeTile(0));
        RecyclerView categories = rows(screen.findViewById(R.id.course_list), 3);
        assertEquals("Banking", text(categories.getChildAt(1), R.id.row_title));
        categories.getChildAt(1).performClick();
        // The category fragment is added asynchronously under the tag COURSE_CATEGORY2, so its
        // view can only be read after this wait.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2") != null);

        View category = screen.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2").getView();
        ViewPager pages = category.findViewById(R.id.exam_pager);
        // The second category row (index 1) was tapped, and the pager opens on page 1, so a
        // category's row position and its page index line up.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView courses = rows(shownPage(pages), 1);
        assertEquals("IBPS PO Mains Course", text(courses.getChildAt(0), R.id.tv_item_name));

        RecyclerView otherCategories = rows(category.findViewById(R.id.exam_categories), 3);
        // A tap in the sideways category list turns the same pager: row 2 moves it to page 2,
        // whose only course is the RRB NTPC one.
        categoryRow(otherCategories, 2).performClick();
        assertEquals(2, pages.getCurrentItem());
        assertEquals("RRB NTPC Course", text(rows(shownPage(pages), 1).getChildAt(0), R.id.tv_item_name));
        // Going back to row 1 shows the Banking page again, and buying its course must open the
        // sheet for that course, not for the page seen just before.
        categoryRow(otherCategories, 1).performClick();
        rows(shownPage(pages), 1).getChildAt(0).findViewById(R.id.btn_download).performClick();
        assertEquals("IBPS PO Mains Course", paymentSheetTitle());
    }

    @Test
    public void theCategorizedCoursesAddOnSheetTotalsTheTickedAddOnsAsTheOrderIsCharged() {
        firstTileIs("CATEGORIZED_COURSES", "Categories");
        CategorizedCourseActivity screen = launch(CategorizedCourseActivity.class, clickHomeTile(0));
        rows(screen.findViewById(R.id.course_list), 3).getChildAt(0).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2") != null);
        // The first category (index 0) leads to a page of two courses, the SSC CGL course first.
        ViewPager pages = screen.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2").getView().findViewById(R.id.exam_pager);
        RecyclerView courses = rows(shownPage(pages), 2);
        assertEquals("SSC CGL Complete Course", text(courses.getChildAt(0), R.id.tv_item_name));
        courses.getChildAt(0).findViewById(R.id.btn_download).performClick();

        Dialog upSell = ShadowDialog.getLatestDialog();
        TextView total = upSell.findViewById(R.id.final_price);
        // Before any add-on is ticked, the sheet totals the course's own price of 1499.
        assertEquals("Total Price : ₹ 1499", total.getText().toString());
        RecyclerView addOns = rows(upSell.findViewById(R.id.up_sell_recycler), 2);
        // Add-on 0 (price 199) is ticked and add-on 1 is ticked then unticked, which leaves only
        // add-on 0: 1499 + 199 = 1698.
        addOns.getChildAt(0).performClick();
        addOns.getChildAt(1).performClick();
        addOns.getChildAt(1).performClick();
        assertEquals("Total Price : ₹ 1698", total.getText().toString());
        upSell.findViewById(R.id.proceed).performClick();
        AppServer.Request order = payOnline();
        assertEquals("81", order.form.get("upsell_items"));
        // The newest recorded order is charged in paise, 1698 × 100 = 169800, which matches the
        // sheet's total with the add-on.
        assertEquals(169800, server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject().get("amount").getAsLong());
    }

    /** A row of the sideways category list, scrolled into view. */
    private static View categoryRow(RecyclerView categories, int position) {
        // Scrolling first brings the row into the laid-out range; for a row that was never laid
        // out, findViewHolderForAdapterPosition returns null and the itemView read would throw.
        categories.scrollToPosition(position);
        layOut(categories);
        return categories.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The course list of the page the pager shows. */
    private static RecyclerView shownPage(ViewPager pages) {
        // The course list is read through ExamCategoryFragment's static pagerAdapter field rather
        // than from the pager's views, so the pager is laid out first to have its current page
        // created and bound.
        layOut(pages);
        return ExamCategoryFragment.pagerAdapter.binding.recyclerView;
    }

    @Test
    public void aCourseNotBoughtIsViewedWithItsFreeDemoFirst() {
        // With the demo-tab flag on and a demo title set, the tab screen of a course not bought
        // puts a Free Demo tab ahead of Recordings.
        server.data().getAsJsonObject("configuration").getAsJsonObject("course").addProperty("ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED", "1");
        server.data().getAsJsonObject("configuration").getAsJsonObject("folderCourse").addProperty("FC_DEMO_TITLE", "Free Demo");
        FolderCourseTabContentsActivity course = viewCourseNotBought();
        TabLayout tabs = course.findViewById(R.id.tabs);
        assertEquals("Free Demo", tabs.getTabAt(0).getText().toString());
        assertEquals("Recordings", tabs.getTabAt(1).getText().toString());
        ListView[] demo = new ListView[1];
        // A lambda cannot assign a local variable, so the one-element array carries the found list
        // out of waitFor; the wait lasts until both demo entries are there.
        waitFor(() -> (demo[0] = course.findViewById(R.id.row_list)) != null && demo[0].getCount() == 2);
        // The demo entries are loaded by the free-content request for the course being viewed, id
        // 11.
        assertEquals("11", server.lastRequest("get/course_class_freecontentv2").query.get("courseid"));
        assertEquals("Demo: Number series", demo[0].getAdapter().getItem(0));
    }

    @Test
    public void theLiveTabOfACourseNotBoughtThatMayNotBeViewedOffersItAndBuyingEndsUnpaid() {
        JsonObject config = server.data().getAsJsonObject("configuration");
        // With viewing unbought courses off and the new folder UI off, the Live Classes tab shows
        // the course name, its price and a buy button instead of its classes.
        config.getAsJsonObject("course").addProperty("VIEW_COURSE_IF_NOT_PURCHASED", "0");
        config.getAsJsonObject("basic").addProperty("NEW_UI_IN_FOLDER_COURSES", "0");
        MainActivity main = startAtTab("FOLDER_SUBSCRIPTIONS", R.id.navigation_folder_subscriptions, SubscriptionCoursesFragment.class);
        // Row 2 of the subscriptions list is the SSC CGL Complete Batch, priced 1499.
        rows(((SubscriptionCoursesFragment) main.currentFragment).binding.listView, 4).getChildAt(2).performClick();
        FolderCourseTabContentsActivity course = launch(FolderCourseTabContentsActivity.class, nextStarted());
        TabLayout tabs = course.findViewById(R.id.tabs);
        assertEquals("Live Classes", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        waitFor(() -> course.findViewById(R.id.buy_button) != null);
        assertEquals("SSC CGL Complete Batch", ((TextView) course.findViewById(R.id.course_name)).getText().toString());
        assertTrue(((TextView) course.findViewById(R.id.course_price)).getText().toString().endsWith("1499"));
        // Buying from this tab goes straight into checkout, which ends on the PaymentFailedDialog.
        course.findViewById(R.id.buy_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
    }

    @Test
    public void aFreeCoursePickedInTheFreeCourseTabListsItsRecordedClasses() {
        MainActivity main = startAtTab("FREE_COURSE", R.id.navigation_free_course, FreeCourseFragment.class);
        ListView[] courses = new ListView[1];
        // The same one-element array trick is used here; the wait lasts until the free course list
        // holds both of its courses.
        waitFor(() -> (courses[0] = main.currentFragment.getView().findViewById(R.id.row_list)) != null && courses[0].getCount() == 2);
        // Position 1 with id 1 picks the second free course, and no row view is needed for the
        // click.
        courses[0].performItemClick(null, 1, 1);

        Intent opened = nextStarted();
        // The started screen gets the course title as an extra and loads its classes with the
        // free-content request for course 52.
        assertEquals("Quant warm-up", opened.getStringExtra("title"));
        FreeCourseRecordActivity records = launch(FreeCourseRecordActivity.class, opened);
        RecyclerView classes = rows(records.findViewById(R.id.recycler_view), 2);
        assertEquals("52", server.lastRequest("get/course_class_freecontentv2").query.get("courseid"));
        assertEquals("Demo: Syllogisms", text(classes.getChildAt(1), R.id.row_title));
    }

    @Test
    public void aLinkedCourseIsOrderedWithItsChosenAddOnAndAnotherWithItsBookOnly() {
        firstTileIs("LINKED_COURSES", "Combos");
        LinkedCourseActivity screen = launch(LinkedCourseActivity.class, clickHomeTile(0));
        RecyclerView courses = rows(screen.findViewById(R.id.course_list), 2);
        // The second combo (index 1) has add-ons, so its buy button opens the up-sell dialog; the
        // first combo offers a book instead.
        courses.getChildAt(1).findViewById(R.id.btn_download).performClick();
        Dialog upSell = ShadowDialog.getLatestDialog();
        rows(upSell.findViewById(R.id.up_sell_recycler), 2).getChildAt(0).performClick();
        upSell.findViewById(R.id.proceed).performClick();
        AppServer.Request order = payOnline();
        // The order names combo 72 and the ticked add-on 85.
        assertEquals("72", order.form.get("itemid"));
        assertEquals("85", order.form.get("upsell_items"));

        // The list was laid out before the first checkout, so the same RecyclerView serves the
        // second purchase.
        courses.getChildAt(0).findViewById(R.id.btn_download).performClick();
        Dialog book = ShadowDialog.getLatestDialog();
        // text looks its id up below a given view, so the dialog's root view is passed to read the
        // book title.
        assertEquals("Combo Question Bank", text(book.findViewById(R.id.comboBookTitle).getRootView(), R.id.comboBookTitle));
        book.findViewById(R.id.comboBookProceed).performClick();
        assertEquals("SSC and Banking Combo", paymentSheetTitle());
        order = payOnline();
        assertEquals("71", order.form.get("itemid"));
        // Proceeding with the book sets is_book_selected to 1, and the add-on ticked for the first
        // order must not carry over into this one.
        assertEquals("1", order.form.get("is_book_selected"));
        assertNull(order.form.get("upsell_items"));
    }

    @Test
    public void theSubscriptionsTabsRowsAreBoughtThroughTheMainScreensAddOnAndBookSheets() {
        MainActivity main = startAtTab("SUBSCRIPTIONS", R.id.navigation_subscriptions, MainActivity.SubscriptionsFragment.class);
        MainActivity.SubscriptionsFragment tab = (MainActivity.SubscriptionsFragment) main.currentFragment;
        // The subscriptions tab holds two lists, folderCourses and courses, each of which is
        // checked here.
        RecyclerView folderCourses = rows(tab.folderCourses, 4);
        assertEquals("SSC CGL Complete Batch", text(folderCourses.getChildAt(2), R.id.tv_item_name));
        folderCourses.getChildAt(2).findViewById(R.id.btn_download).performClick();
        Dialog upSell = ShadowDialog.getLatestDialog();
        rows(upSell.findViewById(R.id.up_sell_recycler), 2).getChildAt(0).performClick();
        // With add-on 83 ticked, the total on the 1499 course is 1648, so this add-on adds 149.
        assertEquals("Total Price : ₹ 1648", ((TextView) upSell.findViewById(R.id.final_price)).getText().toString());
        upSell.findViewById(R.id.proceed).performClick();
        AppServer.Request order = payOnline();
        assertEquals("33", order.form.get("itemid"));
        // The folder course is ordered with itemtype 10, like the other folder-course orders in
        // these tests.
        assertEquals("10", order.form.get("itemtype"));
        assertEquals("83", order.form.get("upsell_items"));

        RecyclerView courses = rows(tab.courses, 4);
        assertEquals("IBPS PO Mains Course", text(courses.getChildAt(2), R.id.variant_title));
        // Here the row itself is tapped, not a button, and it opens the book sheet; proceeding
        // sends the book flag and no add-ons.
        courses.getChildAt(2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        order = payOnline();
        assertEquals("13", order.form.get("itemid"));
        assertEquals("1", order.form.get("is_book_selected"));
        assertNull(order.form.get("upsell_items"));
    }

    @Test
    public void feedPostsOpenTheirCourseAndItsStudyMaterialOrBookIsOfferedBeforeThePaymentSheet() {
        // The first post is pointed at folder course 34 with itemType 10, and the second post at
        // course 13.
        JsonObject folderPost = server.list("posts").get(0).getAsJsonObject();
        folderPost.addProperty("itemType", "10");
        folderPost.addProperty("itemId", "34");
        server.list("posts").get(1).getAsJsonObject().addProperty("itemId", "13");
        RecyclerView posts = feedPosts();

        posts.getChildAt(0).findViewById(R.id.card).performClick();
        FolderNewCourseDetailActivity folderCourse = launch(FolderNewCourseDetailActivity.class, nextStarted());
        // The course name is filled in after the detail loads, so the buy button is pressed only
        // once the name shows.
        waitFor(() -> "Banking Mains Batch".equals(text(folderCourse.findViewById(android.R.id.content), R.id.course_name)));
        folderCourse.findViewById(R.id.buy_now).performClick();
        // Skipping the book sheet leaves QUALITY at 0 and still leads to the payment sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookSkip).performClick();
        assertEquals(0, folderCourse.QUALITY);
        assertEquals("Banking Mains Batch", paymentSheetTitle());

        posts.getChildAt(1).findViewById(R.id.card).performClick();
        Intent opened = nextStarted();
        // The second post has no itemType set here, and it opens SliderCourseActivity.
        assertEquals(SliderCourseActivity.class.getName(), opened.getComponent().getClassName());
        SliderCourseActivity course = launch(SliderCourseActivity.class, opened);
        // Buy is pressed only after the course has loaded into the screen's course field.
        waitFor(() -> course.course != null);
        course.findViewById(R.id.buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        assertEquals("IBPS PO Mains Course", paymentSheetTitle());
        assertEquals("1", payOnline().form.get("is_book_selected"));
    }

    @Test
    public void aComboOnTheCoursesScreenIsOrderedAndCheckoutEndsUnpaid() {
        firstTileIs("PAID_COURSES", "Courses");
        CourseActivity screen = launch(CourseActivity.class, clickHomeTile(0));
        RecyclerView combos = rows(screen.findViewById(R.id.combo_list), 2);
        assertEquals("Banking + SSC Combo", text(combos.getChildAt(0), R.id.action_text));
        // Tapping a combo row orders it at once, with no add-on sheet in between.
        combos.getChildAt(0).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
        // payOnline isn't used here, so the order is read straight from the last createorderv2
        // request; the combo goes with itemtype 0.
        assertEquals("61", server.lastRequest("post/createorderv2").form.get("itemid"));
        assertEquals("0", server.lastRequest("post/createorderv2").form.get("itemtype"));
    }

    @Test
    public void installmentsAreChosenInOrderAfterTheLastPaidOneAndTheOrderCarriesTheLastChosen() {
        firstTileIs("PAID_COURSES", "Courses");
        CourseActivity screen = launch(CourseActivity.class, clickHomeTile(0));
        // The fourth course (index 3) is sold in installments, so buying it opens the installment
        // list instead of a sheet.
        rows(screen.findViewById(R.id.course_list), 4).getChildAt(3).findViewById(R.id.btn_download).performClick();
        CourseInstallmentActivity installments = launch(CourseInstallmentActivity.class, nextStarted());
        RecyclerView list = rows(installments.findViewById(R.id.course_list), 4);
        assertEquals("Installment 1", text(list.getChildAt(0), R.id.row_title));

        // Choosing Installment 3 before Installment 2 is refused with a toast, and Installment 1
        // cannot be paid now, which leaves rows 1 to 3 selectable.
        list.getChildAt(2).performClick();
        assertEquals("Only consecutive installments can be selected", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).performClick();
        assertEquals("This installment cannot be paid now", ShadowToast.getTextOfLatestToast());
        // Each next one follows the last chosen.
        for (int row = 1; row < 4; row++) {
            list.getChildAt(row).performClick();
            assertTrue(list.getChildAt(row).isSelected());
        }
        // Rows 1, 2 and 3 make the three chosen installments.
        assertEquals(3, installments.selectedInstallments.size());

        installments.findViewById(R.id.buy_now).performClick();
        assertEquals("RRB NTPC Course", paymentSheetTitle());
        // Pay online is clicked directly, and the test waits for the order request itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_online_button).performClick();
        waitFor(() -> server.lastRequest("post/createorderv2") != null);
        // The order carries the last chosen row, 3, which is Installment 4.
        assertEquals("4", server.lastRequest("post/createorderv2").form.get("installment_no"));
    }

    @Test
    public void offlineCentresTileListsTheCentresAndACentreOpensItsCourses() {
        firstTileIs("OFFLINE_CENTRES", "Centres");
        OfflineCenterActivity centres = launch(OfflineCenterActivity.class, clickHomeTile(0));
        // The second centre (index 1) is the Pune one, and its name is passed on as the centerName
        // extra.
        rows(centres.findViewById(R.id.course_list), 2).getChildAt(1).performClick();
        Intent opened = nextStarted();
        assertEquals(OfflineCenterCoursesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Pune Centre", opened.getStringExtra("centerName"));
        // Each centre lists its own courses.
        ListView courses = launch(OfflineCenterCoursesActivity.class, opened).findViewById(R.id.row_list);
        // The centre's courses load after the screen starts, so the count is read once an adapter
        // is set.
        waitFor(() -> courses.getAdapter() != null);
        assertEquals(1, courses.getCount());
        assertEquals("Pune Railways Batch", courses.getAdapter().getItem(0));
    }

    /**
     * Opens the feed tab from the home and returns its post list once at least two posts are
     * loaded and laid out, since the feed test taps the first two rows.
     */
    private static RecyclerView feedPosts() {
        MainActivity main = startAtHome();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_feed);
        waitFor(() -> main.currentFragment instanceof FeedFragment && main.currentFragment.getView() != null);
        // The post list is found by searching the fragment's view tree rather than by an id.
        RecyclerView posts = findList(main.currentFragment.getView());
        waitFor(() -> posts.getAdapter().getItemCount() >= 2);
        layOut(posts);
        return posts;
    }

    /**
     * Depth-first search that checks the view itself first and then each child in order; it
     * returns the first RecyclerView it finds, or null when there is none.
     */
    private static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

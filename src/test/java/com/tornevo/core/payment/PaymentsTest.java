/*
 * Robolectric tests drive the app's purchase paths from a buy tap to the requests the server
 * object inherited from AppTest recorded. Tests seed the server's data or configuration, open a
 * screen, tap through to a buy action, then check the dialog that comes up and the form, query or
 * JSON body of the matching request. The @Before method signs a user in, so every test starts with
 * a session. Shared helpers build the main screen under one configuration flag, open the
 * subscriptions tab and tap the first course's buy, and read the amount of the latest order.
 * Online checkouts in these tests end on a PaymentFailedDialog, so tests wait for that dialog
 * before reading the order request.
 */
package com.tornevo.core.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.activity.SignInActivityTest;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prinovex.BottomNavBuilder;
import app.prinovex.CartStorage;
import app.prinovex.ProfileActivity;
import app.ui.AppUtils;
import app.ui.PaymentFailedDialog;
import app.ui.SessionPrefs;
import app.ui.fragment.SubscriptionCoursesFragment;
import server.AppServer;

public class PaymentsTest extends AppTest {
    /**
     * Base course for most tests: id 31 priced 500, which the sheet shows as "₹ 500.00" and the
     * order carries as 50000 paise. Tests derive other courses with String.replace on its one
     * closing brace, its id or its name, so adding a nested object here would make replace("}")
     * insert fields in the wrong place.
     */
    private static final String COURSE = "{\"id\": \"31\", \"courseName\": \"Banking Mains Batch\", \"price\": \"500\", \"mrp\": \"800\","
            + " \"priceWithoutGst\": \"-1\", \"priceKicker\": \"0\", \"isPaid\": \"0\", \"folderWiseCourse\": \"1\", \"test_series_id\": \"4\"}";
    /** A coupon that takes the whole price off; the stand-in ships none. */
    private static final String FULL_COUPON = "{\"coupon_code\": \"FREE100\", \"coupon_message\": \"Full scholarship\", \"flat_price\": \"0\","
            + " \"percent_off\": \"100\", \"max_discount\": \"0\"}";

    /**
     * Application context set before each test and used to build intents and read string
     * resources.
     */
    private Context app;

    /**
     * Runs before every test so each one starts signed in through AppTest's signedIn().
     */
    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        signedIn();
    }

    @Test
    public void courseScreenBuyOpensThePaymentSheetWithTheCoursePriceAndPayingOnlineEndsUnpaid() {
        // Swaps the first folder course for COURSE so the course screen opened for id 31 loads it.
        server.list("folderCourses").set(0, JsonParser.parseString(COURSE));
        SliderCourseActivity screen = launch(SliderCourseActivity.class, new Intent(app, SliderCourseActivity.class).putExtra("id", "31"));
        // startPurchase reads the loaded course, so it must not run before the screen's course
        // field is filled.
        waitFor(() -> screen.course != null);
        // The course screen's buy (and its add-ons' proceed) start the purchase.
        screen.startPurchase(0, 0, null);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Banking Mains Batch", text(sheet, R.id.course_title));
        // The price 500 is shown with two decimals and the rupee sign.
        assertEquals("₹ 500.00", text(sheet, R.id.base_price));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.coupon_layout).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.pay_online_button).getVisibility());

        sheet.findViewById(R.id.pay_online_button).performClick();
        // The checkout never completes here; the failure dialog marks the point at which the order
        // request has been sent.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
        assertEquals("31", server.lastRequest("post/createorderv2").form.get("itemid"));
        // 500 rupees in paise is 500 × 100 = 50000.
        assertEquals(50000, orderedAmount());
    }

    @Test
    public void payingOnlineForADriveCourseOrdersItAndCheckoutEndsUnpaid() {
        GoogleDriveCourseActivity drive = launch(GoogleDriveCourseActivity.class, new Intent(app, GoogleDriveCourseActivity.class));
        RecyclerView categories = (RecyclerView) drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_CATEGORIES").getView();
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until measured and laid out, so without these two
        // calls getChildAt(0) would return null.
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 1920);
        // Tapping the first category replaces the categories fragment with the course-category
        // fragment waited for next.
        categories.getChildAt(0).performClick();
        waitFor(() -> drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY") != null);
        RecyclerView courses = drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY").getView().findViewById(R.id.course_list);
        waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2);
        courses.measure(0, 0);
        courses.layout(0, 0, 1080, 1920);
        // The first course's buy opens a dialog of payment options; its payment layout is tapped
        // to start the online checkout.
        courses.getChildAt(0).findViewById(R.id.buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
        AppServer.Request order = server.lastRequest("post/createorderv2");
        assertEquals("51", order.form.get("itemid"));
        // A drive course is ordered as item type 6, while subscription courses in the other tests
        // go as 10.
        assertEquals("6", order.form.get("itemtype"));
    }

    @Test
    public void payingOnlineFromTheSubscriptionsOrdersTheCourseAndCheckoutEndsUnpaid() {
        // The subscriptions list serves only COURSE, so the first row is course 31.
        answerGet("get/courselistsubscription", "[" + COURSE + "]");
        MainActivity main = launch(MainActivity.class, startFromSplash());
        Dialog sheet = buyFirstSubscription(main);
        sheet.findViewById(R.id.pay_online_button).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
        AppServer.Request order = server.lastRequest("post/createorderv2");
        // User id 1 is the user signed in by the @Before method.
        assertEquals("1", order.form.get("userid"));
        assertEquals("31", order.form.get("itemid"));
        assertEquals("10", order.form.get("itemtype"));
        // COURSE has no pricing plans, and the order then carries -1 as its plan id.
        assertEquals("-1", order.form.get("pricing_plan_id"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFullCouponMakesTheCourseFreeGoesBackAndTheCourseJoinsTheUsersPurchases() {
        MainActivity main = launch(MainActivity.class, startFromSplash());
        Dialog sheet = freeCourseSheet(main);
        sheet.findViewById(R.id.pay_online_button).performClick();

        // With the full coupon the total is zero, so paying closes the sheet through the
        // free-purchase request instead of opening a checkout.
        waitFor(() -> !sheet.isShowing());
        AppServer.Request purchase = server.lastRequest("post/add_free_purchase");
        assertEquals("31", purchase.form.get("item_id"));
        assertEquals("10", purchase.form.get("item_type"));
        assertTrue(ShadowToast.showedToast(main.getString(R.string.transaction_successful)));
        assertTrue(main.isFinishing());
        // A free purchase must not create a payment order at all.
        assertNull(server.lastRequest("post/createorderv2"));

        onWifi(main);
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        // Builds a menu holding only the purchases item so that selecting it below shows the
        // purchases fragment.
        new BottomNavBuilder(main).buildMenu(navigation, new ArrayList<>(List.of(new BottomNavModel(0, "Purchases", BottomNavType.MY_PURCHASES.getValue()))));
        navigation.setSelectedItemId(R.id.navigation_purchases);
        waitFor(() -> main.currentFragment.getView() != null && main.currentFragment.getView().findViewById(R.id.purchases_layout) != null);
        RecyclerView purchases = main.currentFragment.getView().findViewById(R.id.purchases_layout);
        // The list is expected to hold six purchases, and the course bought here is the one
        // asserted at the last position.
        waitFor(() -> purchases.getAdapter() != null && purchases.getAdapter().getItemCount() == 6);
        // Lays the list out so its rows exist before getChildAt.
        layOut(purchases);
        assertEquals("Banking Mains Batch", text(purchases.getChildAt(5), R.id.tv_item_name));
    }

    @Test
    public void aFreePurchaseTheServerRefusesKeepsTheSheet() {
        MainActivity main = launch(MainActivity.class, startFromSplash());
        Dialog sheet = freeCourseSheet(main);
        // The coupon is withdrawn before the user pays.
        server.list("coupons").remove(JsonParser.parseString(FULL_COUPON));
        sheet.findViewById(R.id.pay_online_button).performClick();

        // The answer has come when the progress shown for the request is gone.
        waitFor(() -> server.lastRequest("post/add_free_purchase") != null && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(sheet.isShowing());
        assertFalse(ShadowToast.showedToast(main.getString(R.string.transaction_successful)));
        assertFalse(main.isFinishing());
    }

    @Test
    public void addOnsAndCouponReachTheSheetTheCouponCheckAndTheOrder() {
        // Gives the course two add-ons, priced 100 and 250, shown in the add-ons dialog that buy
        // opens.
        answerGet("get/courselistsubscription", "[" + COURSE.replace("}", ", \"upSellModelList\": [{\"id\": \"5\", \"title\": \"Printed notes\","
                + " \"discountPrice\": \"100\"}, {\"id\": \"6\", \"title\": \"Mock interview\", \"discountPrice\": \"250\"}]}") + "]");
        MainActivity main = launch(MainActivity.class, startFromSplash());
        Dialog upSell = buyFirstSubscription(main);
        RecyclerView addOns = upSell.findViewById(R.id.up_sell_recycler);
        addOns.measure(0, 0);
        addOns.layout(0, 0, 1080, 1920);
        // Picking the first add-on raises the shown total from 500 to 500 + 100 = 600.
        addOns.getChildAt(0).performClick();
        assertEquals("Total Price : ₹ 600", text(upSell, R.id.final_price));
        upSell.findViewById(R.id.proceed).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's base price stays the course price of 500; the add-on is not added to it.
        assertEquals("₹ 500.00", text(sheet, R.id.base_price));
        applyCoupon(sheet, "SAVE20");
        // The coupon takes the sheet's total from 500 to 400, a fifth off.
        waitFor(() -> "₹ 400.00".equals(text(sheet, R.id.total_price)));
        AppServer.Request check = server.lastRequest("get/discount_coupon");
        // The coupon check is sent with the signed-in user and the plan id -1 of a course without
        // plans.
        assertEquals("1", check.query.get("user_id"));
        assertEquals("-1", check.query.get("pricing_plan_id"));

        sheet.findViewById(R.id.pay_online_button).performClick();
        waitFor(() -> server.lastRequest("post/createorderv2") != null);
        AppServer.Request order = server.lastRequest("post/createorderv2");
        assertEquals("SAVE20", order.form.get("coupon_code"));
        // Only the first add-on, id 5 at 100, was picked, so the order lists just that one.
        assertEquals("5", order.form.get("upsell_items"));
        assertEquals("100", order.form.get("upsell_prices"));
        // 48000 paise is 480, which is a fifth off 600, the course price plus the 100 add-on,
        // while the sheet showed the fifth off the course price alone.
        assertEquals(48000, orderedAmount());
    }

    @Test
    public void theOrderIsPricedAtThePlanPicked() {
        // Two plans: id 7 at 900 with no price without GST (-1), and id 8 at 1500 with one of
        // 1271.
        answerGet("get/courselistsubscription", "[" + COURSE.replace("}", ", \"pricingPlans\": [{\"id\": \"7\", \"price\": \"900\","
                + " \"price_without_gst\": \"-1\"}, {\"id\": \"8\", \"price\": \"1500\", \"price_without_gst\": \"1271\"}]}") + "]");
        MainActivity main = launch(MainActivity.class, startFromSplash());
        for (int plan = 0; plan < 2; plan++) {
            // Each pass reopens the plan dialog through the first course's buy, then picks plan 0
            // and plan 1 in turn.
            RecyclerView plans = buyFirstSubscription(main).findViewById(R.id.pricing_plans_recycler);
            layOut(plans);
            plans.getChildAt(plan).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.pay_online_button).performClick();
            String picked = plan == 0 ? "7" : "8";
            // In the second pass the first pass's order is still the last one, so the wait also
            // matches the picked plan id.
            waitFor(() -> server.lastRequest("post/createorderv2") != null && picked.equals(server.lastRequest("post/createorderv2").form.get("pricing_plan_id")));
            // For plan 7 the base price shows 900; for plan 8 the total shows 1500, and both
            // orders use the plan's price in paise, 90000 and 150000.
            assertEquals(plan == 0 ? "₹ 900.00" : "₹ 1500.00", text(sheet, plan == 0 ? R.id.base_price : R.id.total_price));
            assertEquals(plan == 0 ? 90000 : 150000, orderedAmount());
        }
    }

    @Test
    public void aBrokerIdBuysTheFeaturedCourse() {
        // A featured course in the broker flow opens the broker dialog instead of the payment
        // sheet.
        MainActivity main = mainWithBrokerFlow("[" + COURSE.replace("}", ", \"isFeatured\": \"1\"}") + "]");
        // Registers this broker id with the server so validation succeeds.
        server.list("broker_ids").add("ZX4821");
        Dialog broker = buyFirstSubscription(main);
        // Answering yes shows the broker id input, which the next lines fill and submit.
        broker.findViewById(R.id.yes_button).performClick();
        ((EditText) broker.findViewById(R.id.broker_id_input)).setText("ZX4821");
        broker.findViewById(R.id.submit_button).performClick();

        waitFor(() -> ShadowToast.showedToast(main.getString(R.string.transaction_successful)));
        AppServer.Request purchase = server.lastRequest("post/validate_broker_id_and_add_purchase");
        assertEquals("ZX4821", purchase.form.get("broker_id"));
        assertEquals("31", purchase.form.get("item_id"));
        assertEquals("10", purchase.form.get("item_type"));

        // The subscriptions show the course bought now; a new user still sees it for sale.
        assertEquals(View.GONE, subscriptions(launch(MainActivity.class, startFromSplash())).getChildAt(0).findViewById(R.id.buy_now).getVisibility());
        // Signing in with a different Google account gives a user who has not bought the course.
        SignInActivityTest.signInWithGoogle("ravi@example.com", "Ravi Kumar");
        // The sign-in starts the main screen, and that intent launches it.
        assertEquals(View.VISIBLE, subscriptions(launch(MainActivity.class, nextStarted())).getChildAt(0).findViewById(R.id.buy_now).getVisibility());
    }

    @Test
    public void answeringNoOrBuyingACourseThatIsNotFeaturedGoesOnToThePaymentSheet() {
        MainActivity main = mainWithBrokerFlow("[" + COURSE.replace("}", ", \"isFeatured\": \"1\"}") + ", "
                + COURSE.replace("\"31\"", "\"33\"").replace("Banking Mains Batch", "SSC Foundation") + "]");
        Dialog broker = buyFirstSubscription(main);
        // Answering no skips the broker id and opens the payment sheet for the same course.
        broker.findViewById(R.id.no_button).performClick();
        assertEquals("Banking Mains Batch", text(ShadowDialog.getLatestDialog(), R.id.course_title));

        RecyclerView courses = ((SubscriptionCoursesFragment) main.getSupportFragmentManager().findFragmentByTag("SubscriptionCoursesFragment")).binding.listView;
        // The second course is not featured, so its buy goes straight to the sheet; rows were laid
        // out by subscriptions().
        courses.getChildAt(1).findViewById(R.id.buy_now).performClick();
        assertEquals("SSC Foundation", text(ShadowDialog.getLatestDialog(), R.id.course_title));
    }

    @Test
    public void theBrokerDialogsLinkOpensTheBrokersPage() {
        MainActivity main = mainWithBrokerFlow("[" + COURSE.replace("}", ", \"isFeatured\": \"1\"}") + "]");
        Dialog broker = buyFirstSubscription(main);
        // The dialog's link starts a view intent for the configured BROKER_REDIRECT_URL and closes
        // the dialog.
        broker.findViewById(R.id.open_account).performClick();

        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://broker.example/open-account", opened.getDataString());
        assertFalse(broker.isShowing());
    }

    @Test
    public void theAadhaarGateSendsAUserWhoHasNotSentItToTheAadhaarScreen() {
        buyFirstSubscription(mainWithAadhaarGate());
        // The user in the server data has not sent Aadhaar, so buy starts the Aadhaar screen and
        // shows a toast.
        assertEquals(AadhaarActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(app.getString(R.string.aadhaar_verification_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAadhaarGateLetsAVerifiedUserOnToThePaymentSheet() {
        // An image and status 1 on the first user make the gate let the buy through.
        JsonObject user = server.list("users").get(0).getAsJsonObject();
        user.addProperty("aadhar_image", "aadhaar-1.jpg");
        user.addProperty("aadhar_status", 1);
        Dialog sheet = buyFirstSubscription(mainWithAadhaarGate());
        assertEquals("Banking Mains Batch", text(sheet, R.id.course_title));
    }

    @Test
    public void thePaymentFormSavesThePayersDetailsThenOrdersAndEndsUnpaid() {
        // With SHOW_PAYMENT_FORM set, buy starts PaymentFormActivity instead of showing the sheet.
        server.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("SHOW_PAYMENT_FORM", "1");
        answerGet("get/courselistsubscription", "[" + COURSE + "]");
        buyFirstSubscription(launch(MainActivity.class, startFromSplash()));
        Intent next = nextStarted();
        assertEquals(PaymentFormActivity.class.getName(), next.getComponent().getClassName());

        launch(PaymentFormActivity.class, next);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.form_phone)).setText("9123456780");
        form.findViewById(R.id.form_submit).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
        // The payer details are sent as a JSON body, and the order follows them.
        JsonObject details = JsonParser.parseString(server.lastRequest("post/savepaymentaddressdetails").body).getAsJsonObject();
        assertEquals("9123456780", details.get("phone").getAsString());
        assertEquals("31", details.get("item_id").getAsString());
        assertEquals("31", server.lastRequest("post/createorderv2").form.get("itemid"));
    }

    @Test
    public void qrPaymentShowsTheOrdersCodeAndTheServersUnpaidAnswerAndStopsAskingOnceClosed() {
        // HIDE_QR_PAYMENT set to 0 shows the QR payment button on the sheet.
        server.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("HIDE_QR_PAYMENT", "0");
        answerGet("get/courselistsubscription", "[" + COURSE + "]");
        Dialog sheet = buyFirstSubscription(launch(MainActivity.class, startFromSplash()));
        sheet.findViewById(R.id.qr_payment_button).performClick();
        Intent next = nextStarted();
        assertEquals(ScanQRActivity.class.getName(), next.getComponent().getClassName());

        // Built with a controller so the test can pause, stop and destroy the screen later.
        ActivityController<ScanQRActivity> screen = Robolectric.buildActivity(ScanQRActivity.class, next).setup();
        ScanQRActivity qr = screen.get();
        waitFor(() -> "Scan the code with any UPI app".equals(qr.statusText.getText().toString()));
        // The QR request carries the item type as a number, unlike the string forms of other
        // requests.
        JsonObject request = JsonParser.parseString(server.lastRequest("post/createQRCodeForPayment").body).getAsJsonObject();
        assertEquals("31", request.get("item_id").getAsString());
        assertEquals(10, request.get("item_type").getAsInt());
        // Each five-second idle of the main looper lets one scheduled status check go out.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor(() -> "Payment not received yet".equals(qr.statusText.getText().toString()));

        // Closed while its second check is out: the late answer asks no more.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Destroyed after the second check has been sent but before its answer arrives.
        screen.pause().stop().destroy();
        waitForAnswers();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitForAnswers();
        // Two status checks in all shows the answer that came after destroy scheduled no third.
        assertEquals(2, server.requests().stream().filter(sent -> sent.path.equals("get/checkPaymentStatusForQRCode")).count());
    }

    @Test
    public void theInterestedFlowSendsTheUsersInterestAndConfirmsIt() {
        Dialog interested = buyFirstSubscription(mainWithInterestedFlow());
        // Submitting sends the interest, and the confirmation dialog with an ok button follows.
        interested.findViewById(R.id.submit).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        JsonObject interest = JsonParser.parseString(server.lastRequest("post/confirm_interested_user").body).getAsJsonObject();
        assertEquals("31", interest.get("item_id").getAsString());
        assertEquals("10", interest.get("item_type").getAsString());
        assertEquals("-1", interest.get("pricing_plan_id").getAsString());
        // The interested flow never creates a payment order.
        assertNull(server.lastRequest("post/createorderv2"));
    }

    @Test
    public void theInterestedFlowsChangeNumberOpensTheProfileWhereTheNewNumberIsSaved() {
        Dialog interested = buyFirstSubscription(mainWithInterestedFlow());
        // Change number closes the dialog and starts the profile screen.
        interested.findViewById(R.id.change_number).performClick();
        assertFalse(interested.isShowing());
        ProfileActivity profile = launch(ProfileActivity.class, nextStarted());
        EditText phone = profile.findViewById(R.id.profile_phone);
        // The server refuses this number as one already registered, and the next save with a fresh
        // number succeeds.
        phone.setText("9000000002");
        profile.findViewById(R.id.profile_save).performClick();
        waitFor(() -> "Phone number already registered".equals(ShadowToast.getTextOfLatestToast()));
        phone.setText("9123456780");
        profile.findViewById(R.id.profile_save).performClick();
        waitFor(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.lastRequest("post/update_profilev3").form.get("userid"));
        // A saved profile also updates the phone stored in the session preferences.
        assertEquals("9123456780", new SessionPrefs(app).getPhone());
    }

    @Test
    public void anEmiRequestReachesTheServerAndItsAnswerIsShown() {
        // The EMI screen takes the item from its intent extras.
        EmiActivity emi = launch(EmiActivity.class, new Intent(app, EmiActivity.class).putExtra("itemid", "31").putExtra("itemtype", "10"));
        ((EditText) emi.findViewById(R.id.emi_phone)).setText("9123456780");
        emi.findViewById(R.id.emi_submit).performClick();

        // The server's answer is shown in an alert dialog whose message view is read below.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("31", server.lastRequest("post/emi_request").form.get("itemid"));
        assertEquals("9123456780", server.lastRequest("post/emi_request").form.get("phone"));
        assertEquals("We have received your EMI request",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void coursesAddedToTheCartCanBeRemovedAndTheRestOrderedWhichEndsUnpaid() {
        // A second course, id 33 at 900, is added so the cart holds two items.
        answerGet("get/courselistsubscription", "[" + COURSE + ", "
                + COURSE.replace("\"31\"", "\"33\"").replace("Banking Mains Batch", "SSC Foundation").replace("\"500\"", "\"900\"") + "]");
        MainActivity main = launch(MainActivity.class, startFromSplash());
        // Add to cart starts CartActivity, whose intent is consumed here so the next one is the
        // second add's.
        buyFirstSubscription(main).findViewById(R.id.add_to_cart_button).performClick();
        assertEquals(CartActivity.class.getName(), nextStarted().getComponent().getClassName());
        RecyclerView courses = ((SubscriptionCoursesFragment) main.getSupportFragmentManager().findFragmentByTag("SubscriptionCoursesFragment")).binding.listView;
        courses.getChildAt(1).findViewById(R.id.buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_to_cart_button).performClick();

        CartActivity cart = launch(CartActivity.class, nextStarted());
        assertEquals(2, cart.items.getChildCount());
        // The cart total is 500 + 900 = 1400.
        assertEquals("₹ 1400.00", ((TextView) cart.findViewById(R.id.cart_total)).getText().toString());
        // Removing the first item leaves only course 33, and the total falls to 900.
        cart.items.getChildAt(0).findViewById(R.id.cart_item_remove).performClick();
        assertEquals(1, cart.items.getChildCount());
        assertEquals("SSC Foundation", ((TextView) cart.items.getChildAt(0).findViewById(R.id.cart_item_title)).getText().toString());
        assertEquals("₹ 900.00", ((TextView) cart.findViewById(R.id.cart_total)).getText().toString());

        cart.findViewById(R.id.cart_order).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
        // A cart order is sent as a JSON body listing its items.
        JsonObject order = JsonParser.parseString(server.lastRequest("post/createOrderForCart").body).getAsJsonObject();
        assertEquals(1, order.getAsJsonArray("items").size());
        assertEquals("33", order.getAsJsonArray("items").get(0).getAsJsonObject().get("item_id").getAsString());
        // After the unpaid checkout the cart storage still holds the remaining item.
        assertEquals(1, new CartStorage(cart).getCartItems().size());
    }

    /** The main screen of an app that takes a buyer's interest instead of a payment. */
    private MainActivity mainWithInterestedFlow() {
        // The flag is set on the server before the screen launches, with COURSE as the only
        // subscription.
        server.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("INTERESTED_PAYMENT_FLOW", "1");
        answerGet("get/courselistsubscription", "[" + COURSE + "]");
        return launch(MainActivity.class, startFromSplash());
    }

    /** The main screen of an app that asks for Aadhaar before a course that needs it is bought. */
    private MainActivity mainWithAadhaarGate() {
        // Leaves the view-time check off and marks the course isAadharMandatory, so the gate
        // applies at buy.
        server.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("AADHAAR_CHECK_ON_VIEW_COURSE", "0");
        answerGet("get/courselistsubscription", "[" + COURSE.replace("}", ", \"isAadharMandatory\": \"1\"}") + "]");
        MainActivity main = launch(MainActivity.class, startFromSplash());
        // Returns only once USER_DETAILS is stored in the app preferences.
        waitFor(() -> AppUtils.getAppPreferences(main).contains("USER_DETAILS"));
        return main;
    }

    /** The main screen of an app that sells through broker accounts, with these subscriptions. */
    private MainActivity mainWithBrokerFlow(String courses) {
        // The broker settings sit in the configuration's course section, not the basic one used by
        // other flags.
        JsonObject course = server.data().getAsJsonObject("configuration").getAsJsonObject("course");
        course.addProperty("BUY_USING_BROKER_ID", "1");
        course.addProperty("BROKER_REDIRECT_URL", "https://broker.example/open-account");
        answerGet("get/courselistsubscription", courses);
        return launch(MainActivity.class, startFromSplash());
    }

    /** The subscription course's payment sheet with a coupon that takes its whole price off. */
    private Dialog freeCourseSheet(MainActivity main) {
        answerGet("get/courselistsubscription", "[" + COURSE + "]");
        // Adds the full coupon to the server's coupon list so applying it succeeds.
        server.list("coupons").add(JsonParser.parseString(FULL_COUPON));
        Dialog sheet = buyFirstSubscription(main);
        applyCoupon(sheet, "FREE100");
        // A total of 0.00 shows the coupon has been applied before the sheet is returned.
        waitFor(() -> "₹ 0.00".equals(text(sheet, R.id.total_price)));
        return sheet;
    }

    /**
     * Types the code and taps apply without waiting; callers wait for the total they expect.
     */
    private static void applyCoupon(Dialog sheet, String code) {
        ((EditText) sheet.findViewById(R.id.coupon_input)).setText(code);
        sheet.findViewById(R.id.apply_coupon_button).performClick();
    }

    /** Opens the subscriptions tab and taps the first course's buy; returns the payment sheet. */
    private static Dialog buyFirstSubscription(MainActivity main) {
        // The latest dialog depends on configuration: the payment sheet, the add-ons, plans,
        // broker or interested dialog, or none when buy starts another screen.
        subscriptions(main).getChildAt(0).findViewById(R.id.buy_now).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the subscriptions tab; returns its list once it shows its courses. */
    private static RecyclerView subscriptions(MainActivity main) {
        // Builds a menu with only the subscriptions item, selects it, and waits for the fragment
        // and its first courses.
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        List<BottomNavModel> items = new ArrayList<>();
        items.add(new BottomNavModel(0, "Subscriptions", BottomNavType.FOLDER_SUBSCRIPTIONS.getValue()));
        new BottomNavBuilder(main).buildMenu(navigation, items);
        navigation.setSelectedItemId(R.id.navigation_folder_subscriptions);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SubscriptionCoursesFragment") != null);
        RecyclerView courses = ((SubscriptionCoursesFragment) main.getSupportFragmentManager().findFragmentByTag("SubscriptionCoursesFragment")).binding.listView;
        waitFor(() -> courses.getAdapter().getItemCount() > 0);
        // Lays the list out at a fixed size so rows exist for getChildAt.
        courses.measure(0, 0);
        courses.layout(0, 0, 1080, 1920);
        return courses;
    }

    /** The server answers a GET of path with this data (a list that another part of the app owns). */
    private void answerGet(String path, String data) {
        // Replaces the server's answer for the path with a status 200 envelope around the given
        // data.
        server.data().getAsJsonObject("get").add(path, AppServer.envelope(200, "", JsonParser.parseString(data)));
    }

    /** The amount, in paise, of the stand-in's answer to the latest order. */
    private long orderedAmount() {
        // Reads the last entry of the orders list; with no order yet, get(-1) throws.
        return server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject().get("amount").getAsLong();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A Dialog is not a View, so it needs its own overload of the same lookup.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

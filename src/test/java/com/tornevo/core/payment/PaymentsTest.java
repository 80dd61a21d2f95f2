package com.tornevo.core.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.SliderCourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.SessionPrefs;
import server.AppServer;

public class PaymentsTest extends AppTest {
    private static final String COURSE = "{\"id\": \"31\", \"courseName\": \"Banking Mains Batch\", \"price\": \"500\", \"mrp\": \"800\","
            + " \"priceWithoutGst\": \"-1\", \"priceKicker\": \"0\", \"isPaid\": \"0\", \"folderWiseCourse\": \"1\", \"test_series_id\": \"4\"}";

    private Context app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putBoolean("islogin1", false).commit();
        new SessionPrefs(app).setUserId("1");
    }

    @Test
    public void courseScreenBuyOpensThePaymentSheetWithTheCoursePrice() {
        answerGet("get/course_by_id", "[" + COURSE + "]");
        SliderCourseActivity screen = launch(SliderCourseActivity.class, new Intent(app, SliderCourseActivity.class).putExtra("id", "31"));
        waitFor(() -> screen.course != null);
        // The course screen's buy (and its add-ons' proceed) start the purchase.
        screen.startPurchase(0, 0, null);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Banking Mains Batch", text(sheet, R.id.course_title));
        assertEquals("₹ 500.00", text(sheet, R.id.base_price));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.coupon_layout).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.pay_online_button).getVisibility());
    }

    /** The server answers a GET of path with this data (a list that another part of the app owns). */
    private void answerGet(String path, String data) {
        server.data().getAsJsonObject("get").add(path, AppServer.envelope(200, "", JsonParser.parseString(data)));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

package com.tornevo.core.course;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.ui.PaymentFailedDialog;
import server.AppServer;

/** What the course tests share: a signed-in start at the main screen, list layout, the payment sheet. */
public abstract class CourseTest extends AppTest {
    /**
     * AndroidX keeps the first Application it sees in a static factory, and each test has a new
     * one; the view models of this test get this test's Application.
     */
    @Before
    public void freshViewModelFactory() throws ReflectiveOperationException {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A signed-in user's main screen, its home showing. */
    public static MainActivity startAtHome() {
        signedIn();
        MainActivity main = launch(MainActivity.class, startFromSplash());
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
        return main;
    }

    /**
     * The main screen, a signed-in user's, with a bottom-menu item of this type (as the server's app
     * settings send it) picked; it shows the item's fragment once it has a view.
     */
    MainActivity startAtTab(String type, int itemId, Class<?> fragment) {
        JsonObject item = new JsonObject();
        item.addProperty("position", 3);
        item.addProperty("title", type);
        item.addProperty("type", type);
        server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data").getAsJsonArray("bottomNav").set(3, item);
        MainActivity main = startAtHome();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        waitFor(() -> fragment.isInstance(main.currentFragment) && main.currentFragment.getView() != null);
        return main;
    }

    /** Taps a tile of the home and returns the screen it starts. */
    public static Intent clickHomeTile(int index) {
        RecyclerView tiles = ((FinanceMainHomeFragment) startAtHome().currentFragment).binding.noticeList;
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > index);
        layOut(tiles);
        tiles.getChildAt(index).performClick();
        return nextStarted();
    }

    /** The first course of the SSC tile, not bought, viewed in its tabs. */
    protected FolderCourseTabContentsActivity viewCourseNotBought() {
        firstTileIs("PAID_COURSES_FILTER_ONE", "SSC Courses");
        CourseActivity screen = launch(CourseActivity.class, clickHomeTile(0));
        rows(screen.findViewById(R.id.course_list), 2).getChildAt(0).findViewById(R.id.btn_view_course).performClick();
        return launch(FolderCourseTabContentsActivity.class, nextStarted());
    }

    /** The list's rows, once it shows count of them. */
    static RecyclerView rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layOut(list);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Pays online on the payment sheet that is showing; returns the order, which ends unpaid. */
    AppServer.Request payOnline() {
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_online_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailedDialog);
        return server.lastRequest("post/createorderv2");
    }

    /** The title on the payment sheet that is showing. */
    static String paymentSheetTitle() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return ((TextView) sheet.findViewById(R.id.course_title)).getText().toString();
    }
}

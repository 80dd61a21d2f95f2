package com.tornevo.core.course;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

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
    static MainActivity startAtHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit().putBoolean("islogin1", false).commit();
        MainActivity main = launch(MainActivity.class, startFromSplash());
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
        return main;
    }

    static void layOut(View list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /** The title on the payment sheet that is showing. */
    static String paymentSheetTitle() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return ((TextView) sheet.findViewById(R.id.course_title)).getText().toString();
    }
}

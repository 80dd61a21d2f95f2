/*
 * Lists paid courses and, in a separate list, the combos. courses picks the course request from
 * the extras, and showContent hands it to CourseListActivity.showCourses and fetches the combos
 * with getCombo for the session user. Buying a course shows its payment sheet. Up-sell buttons use
 * an ItemClickDispatcher, and up-sell ticks update upSellSelectedItems through CourseFlow.select.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.click.ComboAdapter;
import app.network.api.ApiConfig;
import app.network.api.ListCallback;
import app.prinovex.PriceHelper;
import app.ui.AppUtils;
import app.ui.CourseFlow;
import app.ui.SessionPrefs;
import retrofit2.Call;

/**
 * Paid courses under the "title" extra: the courses get/courselist sends for the "filter" extra,
 * or with the "is_paid_free_course" extra those get/freecourselist sends; above them the combos
 * get/getcombo sends, each bought on its own.
 */
public class CourseActivity extends CourseListActivity {
    public PaymentViewModel paymentViewModel;
    public final PriceHelper priceHelper = new PriceHelper();
    /**
     * Reports payment messages as short toasts.
     */
    public final PaymentViewModel.PaymentCallback paymentCallback = message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    /**
     * The chosen up-sell items, keyed by id, with their discount price.
     */
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    /** Shows the payment sheet of the course. */
    public void buyCourse(CourseModel course, int studyMaterial, int book, Object extra) {
        // Only the course shapes the sheet; the other arguments are not read.
        AppUtils.showCoursePayment(this, course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already in place for anything CourseListActivity
        // does during its onCreate.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void showContent() {
        showCourses(courses());
        RecyclerView combos = findViewById(R.id.combo_list);
        combos.setLayoutManager(new LinearLayoutManager(this));
        // The combos load separately from the courses, and each combo list that arrives gets a new
        // ComboAdapter.
        ApiConfig.getApi().getCombo(0, SessionPrefs.getInstance().getUserId()).enqueue(new ListCallback<ComboResponseModel, ComboModel>(this) {
            @Override
            protected void onList(List<ComboModel> items) {
                combos.setAdapter(new ComboAdapter(CourseActivity.this, items));
            }
        });
    }

    /**
     * Chooses the request in a fixed order. The free-course flag wins over any filter. With no
     * flag, a null or empty filter gives the full course list. Otherwise, e.g. filter "x" sends
     * the query map {filter=x} to getCourseListWithParams.
     */
    private Call<CourseResponseModel> courses() {
        if (getIntent().getBooleanExtra("is_paid_free_course", false)) {
            return ApiConfig.getApi().getFreeCourseList();
        }
        String filter = getIntent().getStringExtra("filter");
        if (TextUtils.isEmpty(filter)) {
            return ApiConfig.getApi().getCourseList();
        }
        Map<String, String> query = new HashMap<>();
        query.put("filter", filter);
        return ApiConfig.getApi().getCourseListWithParams(query);
    }

    @Override
    protected void buy(CourseModel course) {
        // A plain buy passes no study material, book or extra.
        buyCourse(course, 0, 0, null);
    }

    @Override
    protected View.OnClickListener upSellBuy(CourseModel course) {
        // Each up-sell button gets its own dispatcher for its course, with code 2.
        return new ItemClickDispatcher(this, course, 2);
    }

    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
        // Adds or drops the item's entry in upSellSelectedItems, depending on isSelected.
        CourseFlow.select(upSellSelectedItems, item.getId(), item.getDiscountPrice(), isSelected);
    }
}

/*
 * Shows the subjects of one test series, taken from either the course series or the standalone
 * series that TestSeriesViewModel holds as selected, depending on the "type" extra. onCreate works
 * out the series id, title, purchase flag and numeric test id, then asks the view model to fetch
 * the subjects. The view model answers through setSubjects, which builds the list adapter. A
 * tapped subject passes the purchase flag and test id kept in fields on to NewTestTitleActivity.
 * The discount, order and loading callbacks share one progress dialog, created the first time it
 * is needed.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.click.SubjectDataAdapter;
import app.listeners.MainActivity2;
import app.prinovex.PlayBillingHelper;
import app.ui.AppUtils;
import app.ui.binding.PaymentsBinding;
import app.view.CustomPaymentListener;
import app.view.DiscountView;
import app.view.TestSeriesSubjectView;

/**
 * The subjects of the selected test series; a tapped subject opens its tests. Outside a course
 * ("type" extra other than "course") a tap on the title buys the series when it is not bought.
 */
public class TestSeriesSubjectActivity extends MainActivity2 implements TestSeriesSubjectView, SubjectDataAdapter.Listener, DiscountView, CustomPaymentListener {
    public TestSeriesViewModel testSeriesViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public SharedPreferences sharedPreferences;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public ProgressDialog progressDialog;
    public RecyclerView subjectList;
    /**
     * Kept as the raw string the source gives. Only "1" counts as bought in the check below, so
     * null or any other value leaves the title tappable.
     */
    public String isPurchased;
    /**
     * Passed on as the "testid" extra; -1 marks the course route, which has no numeric series id
     * here.
     */
    public int testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_list);
        sharedPreferences = AppUtils.getAppPreferences(this);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        playBillingHelper = new PlayBillingHelper(this, this);
        subjectList = findViewById(R.id.list);
        subjectList.setLayoutManager(new LinearLayoutManager(this));
        TextView title = findViewById(R.id.title);
        // Only the non-course branch uses this model.
        TestSeriesModel testSeries = testSeriesViewModel.getSelectedTestSeries();
        String seriesId;
        // Putting the literal first means a missing "type" extra (null) takes the standalone
        // branch instead of throwing.
        if ("course".equals(getIntent().getStringExtra("type"))) {
            seriesId = testSeriesViewModel.getSelectedCourseTestSeries().getId();
            title.setText(testSeriesViewModel.getSelectedCourseTestSeries().getTitle());
            // On the course route the purchase flag comes from the launching intent, not from the
            // series model.
            isPurchased = getIntent().getStringExtra("isPurchased");
            testId = -1;
        } else {
            seriesId = testSeries.getId();
            title.setText(testSeries.getTitle());
            isPurchased = testSeries.getIsPaid();
            // The id must be a plain decimal integer string, or parseInt throws
            // NumberFormatException and onCreate fails; for example "42" gives testId 42.
            testId = Integer.parseInt(seriesId);
            if (!"1".equals(isPurchased)) {
                title.setOnClickListener(new ItemClickDispatcher(this, testSeries, 14));
            }
        }
        // Fetched only after the fields above are set, since the subjects and later taps read
        // isPurchased and testId.
        testSeriesViewModel.fetchTestSeriesSubject(this, seriesId);
    }

    @Override
    public void setSubjects(List<TestSeriesSubjectDataModel> list) {
        // Each time subjects arrive, a fresh adapter replaces any earlier one.
        subjectList.setAdapter(new SubjectDataAdapter(this, list));
    }

    /** A tapped subject (MultiClickListener kind 25) opens its tests. */
    @Override
    public void onSubjectDataSelected(TestSeriesSubjectDataModel subject) {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        intent.putExtra("subjectId", subject.getSubjectid());
        intent.putExtra("isPurchased", isPurchased);
        // This is an int extra, so the receiving screen must read it with getIntExtra.
        intent.putExtra("testid", testId);
        startActivity(intent);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        hideLoading();
    }

    @Override
    public void onDiscountEmpty() {
        showLoading();
    }

    @Override
    public void onDiscountRetry() {
        hideLoading();
    }

    @Override
    public void forwardCustomOrder(CustomOrderModel customOrderModel) {
        onOrderSubmitted(customOrderModel);
    }

    @Override
    public void openScanQr() {
        showToast(getString(R.string.purchase_not_completed));
    }

    @Override
    public void showLoading() {
        // The dialog is created on first need and then reused, so repeated show calls share one
        // dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Covers the case where hideLoading runs before any showLoading has created the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showEmptyState() {
        hideLoading();
    }

    @Override
    public void showRetry() {
        // The toast assumes the retry came from a network failure.
        hideLoading();
        showToast(getString(R.string.no_internet_connection));
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String title, String message, int type, String apkUrl) {
        showToast(message);
    }

    @Override
    public void openCourse(CourseModel courseModel, String id, String type) {
    }

    @Override
    public void showCustomOrder(Activity activity, CustomOrderModel customOrderModel) {
    }
}

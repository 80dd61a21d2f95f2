/*
 * Lists a fixed subset of test series and starts either an offline-test form or a payment flow
 * when one is tapped. onViewCreated draws the view model's cached series at once and then asks it
 * to fetch them again. The result comes back to this fragment through setTestSeriesList, and
 * onResume redraws the cache. The binding switches between a list, a no-data panel and a
 * no-network panel. A tap on a paid series inflates a payments binding and keeps it in a field, so
 * showDiscount later applies coupon data to that same binding.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.TestSeriesAdapter2;
import app.click.TestSeriesAdapter2.TestSeriesClickListener;
import app.input.TaskDispatcher;
import app.listeners.MainActivity2;
import app.prinovex.AppConfig;
import app.prinovex.PaymentLauncher;
import app.prinovex.PlayBillingHelper;
import app.ui.AppUtils;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.NoDataBinding;
import app.ui.binding.PaymentsBinding;
import app.view.DiscountView;
import app.view.ErrorMessageView;
import app.view.TestSeriesView;
import app.view.TextActionListener;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import app.layout.NoNetworkBinding;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment3 extends TestSeriesFragment implements TestSeriesClickListener, DiscountView, TextActionListener {
    public MultiLayoutBinding2 binding;
    /**
     * Built in onViewCreated with the host activity, which must be a MainActivity2, and this
     * fragment; handed to each PaymentLauncher.
     */
    public PlayBillingHelper purchaseHelper;
    /**
     * Replaced on every paid tap, and null before the first one. showDiscount works on whichever
     * binding was inflated last.
     */
    public PaymentsBinding paymentBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In this binding, primary is the no-data panel, secondary the no-network panel, tertiary
        // the list and quaternary the refresh layout, as the casts below use them.
        binding = MultiLayoutBinding2.inflateTestSeries(inflater);
        return binding.getLinearRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.log("onResume");
        // Redraws from the view model's current list on each return to the screen, without a new
        // fetch.
        setTestSeriesList(viewModel.getAllTestSeries());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.purchaseHelper = new PlayBillingHelper((MainActivity2) requireActivity(), this);
        // Shows the cached series first, then requests fresh data with this fragment as the
        // callback.
        setTestSeriesList(viewModel.getAllTestSeries());
        viewModel.fetchAllTestSeries(this);
        ((SwipeRefreshLayout) binding.quaternary).setOnRefreshListener(new TaskDispatcher(this, 19));
    }

    @Override
    public void setTestSeriesList(List<TestSeriesModel> list) {
        Logger2.log("setTestSeries");

        // An empty list shows only the no-data panel. The no-network panel is hidden in both
        // branches.
        if(list.size()==0) {
            ((SwipeRefreshLayout) binding.quaternary).setRefreshing(false);
            ((NoDataBinding) binding.primary).root.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.tertiary).setVisibility(View.GONE);
            ((NoNetworkBinding) binding.secondary).getRoot().setVisibility(View.GONE);
        }else {
            ((RecyclerView) binding.tertiary).setVisibility(View.VISIBLE);
            ((NoNetworkBinding) binding.secondary).getRoot().setVisibility(View.GONE);
            ((NoDataBinding) binding.primary).root.setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.quaternary).setRefreshing(false);

            // Only series 18, 19 and 20 are listed, and only when they hold at least one test or PDF
            List<TestSeriesModel> filteredList = new ArrayList<>();
            for (TestSeriesModel model : list) {
                // Ids are compared as strings, so only exact matches count. Example: id 19 with 0
                // tests and 2 PDFs counts 2 and is kept; if both counts are null or 0, the series
                // is dropped.
                if (model.getId().equals("18") || model.getId().equals("19") || model.getId().equals("20")) {
                    int count = 0;

                    if (model.getTotalTestTitle() != null) {
                        // Counts are strings parsed as integers; a null count adds nothing.
                        count += Integer.parseInt(model.getTotalTestTitle());
                    }

                    if (model.getTotaltestpdf() != null) {
                        count += Integer.parseInt(model.getTotaltestpdf());
                    }

                    if (count > 0) {
                        filteredList.add(model);
                    }
                }
            }

            // A new adapter is built on every call from the filtered list, with this fragment in
            // its listener slots and the host activity cast to ErrorMessageView.
            TestSeriesAdapter2 testSeriesAdapter2 = new TestSeriesAdapter2(this, (ErrorMessageView) getActivity(), this, null, filteredList);

            ((RecyclerView) binding.tertiary).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            ((RecyclerView) binding.tertiary).setAdapter(testSeriesAdapter2);
            testSeriesAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void setQuizTestSeriesList(List<QuizTestSeriesDataModel> list) {}

    @Override
    public void onTestSeriesClicked(TestSeriesModel testSeries) {
        // AppConfig.isDisableBuyButton blocks both the offline form and the payment flow.
        if (AppConfig.isDisableBuyButton()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            // Only an offlineTest value of exactly 1 counts as offline, and the series is stored
            // in the view model before the form activity starts.
            if (!AppUtils.isNullOrEmpty(testSeries.getOfflineTest()) && Objects.equals(testSeries.getOfflineTest(), "1")) {
                viewModel.setOfflineTestSeries(testSeries);
                startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
            } else {
                // The plan id comes from the stored preference COURSE_SELECTED_PRICE_PLAN_ID and
                // is empty when unset. The other fixed arguments are zeros, empty strings, nulls
                // and false.
                DialogPaymentModel model = new DialogPaymentModel(testSeries.getId(), PurchaseType.TestSeries,
                        testSeries.getTitle(), testSeries.getLogo(), testSeries.getOfferPrice(), testSeries.getPriceWithoutGst(),
                        testSeries.getPrice(), testSeries.getPriceKicker(),0,0,"", null,"", null,
                        false, null, null, appPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
                this.paymentBinding = PaymentsBinding.inflate(getLayoutInflater());
                new PaymentLauncher(context, purchaseHelper).startPayment(this.paymentBinding, model, customPaymentViewModel, this, this, null);
            }
        }
    }

    @Override
    public void onTestSeriesRetry() {
        Logger2.log("setLayoutForNoConnection");
        ((SwipeRefreshLayout) binding.quaternary).setRefreshing(false);
        ((RecyclerView) binding.tertiary).setVisibility(View.GONE);
        ((NoDataBinding) binding.primary).root.setVisibility(View.GONE);
        ((NoNetworkBinding) binding.secondary).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showDiscount(DiscountModel discount) {
        // showEmptyState runs before the coupon data is applied to the current payment binding.
        showEmptyState();
        applyCouponUi(this.paymentBinding, discount);
    }

    @Override
    public void onDiscountEmpty() {
        showLoading();
    }

    @Override
    public void onDiscountRetry() {
        showEmptyState();
    }

    @Override
    public void onViewDemoClicked(String testSeriesId) {
        // The id string is parsed as an integer and sent with the label View Demo and the number
        // 3.
        saveLead("View Demo", 3, Integer.parseInt(testSeriesId));
    }

    @Override
    public void showTestSeriesEmpty() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void showTestSeries(TestSeriesModel testSeries) {
        viewModel.setSelectedTestSeries(testSeries);
        // Stores the chosen series and clears the hide-solution flag on the view model.
        viewModel.setHideSolution(false);
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {}

    @Override
    public void onTextCopied(String text) {
        if (this.context != null) {
            Toast.makeText(this.context, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTextShared(String text) {
        if (this.context != null) {
            Toast.makeText(this.context, text, Toast.LENGTH_SHORT).show();
        }
    }
}

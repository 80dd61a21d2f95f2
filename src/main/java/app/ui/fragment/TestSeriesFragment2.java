/*
 * Lists free test series and, on a tap, opens either an offline test form or a payment dialog.
 * onViewCreated gets the view model and a billing helper, then fetches the series or renders the
 * copy cached in the view model. setTestSeriesList builds a new adapter each time it runs, and
 * onResume calls it again. onTestSeriesClicked keeps the inflated payment layout in dialogBinding,
 * so that showDiscount can later apply a coupon to that same dialog. In this file secondView is
 * read as the swipe layout, thirdView as the no-network panel and fourthView as the list.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.qadumq.rogwxgop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.click.TestSeriesAdapter2;
import app.layout.NoNetworkBinding;
import app.listeners.CallbackDispatcher;
import app.prinovex.AppConfig;
import app.prinovex.PaymentLauncher;
import app.prinovex.PlayBillingHelper;
import app.listeners.MainActivity2;
import app.ui.AppUtils;
import app.ui.binding.LayoutBinding;
import app.ui.binding.NoDataBinding;
import app.ui.binding.PaymentsBinding;
import app.view.DiscountView;
import app.view.ErrorMessageView;
import app.view.TestSeriesView;
import app.view.TextActionListener;
import views.ViewFinder;

public class TestSeriesFragment2 extends TestSeriesFragment implements TestSeriesAdapter2.TestSeriesClickListener, DiscountView, TextActionListener {

    public PaymentsBinding dialogBinding;
    public LayoutBinding binding;
    public PlayBillingHelper purchaseHelper;

    @Override
    public final void onTextCopied(String text) {
        // When context is null, the toast is skipped without any error.
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onTextShared(String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent. Its root must be a LinearLayout because of the
        // cast below.
        View view = inflater.inflate(R.layout.fragment_free_test_series, null, false);
        // The variable i always holds the ID of the view being looked up, so the exception names
        // the first missing one. For example, if the list is absent, i holds test_series_list.
        int i = R.id.no_data_layout;
        View noDataView = ViewFinder.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding bind = NoDataBinding.bind(noDataView);
            i = R.id.no_network_layout;
            View noNetworkView = ViewFinder.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                i = R.id.test_series_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.test_series_list);
                if (recyclerView != null) {
                    i = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.test_series_swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        this.binding = new LayoutBinding((LinearLayout) view, bind, noNetworkBinding, recyclerView, swipeRefreshLayout, 11);
                        return this.binding.getLinearLayout();
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void setQuizTestSeriesList(List<QuizTestSeriesDataModel> list) {

    }

    @Override
    public final void showQuizTestSeries(QuizTestSeriesDataModel quizTest) {

    }

    @Override
    public final void setTestSeriesList(List<TestSeriesModel> testSeriesModelList) {
        // showEmptyState runs before the panels are switched, and the spinner is stopped
        // afterwards.
        showEmptyState();
        ((RecyclerView) binding.fourthView).setVisibility(View.VISIBLE);
        ((NoNetworkBinding) binding.thirdView).getRoot().setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.secondView).setRefreshing(false);
        List<TestSeriesModel> testSeries = new ArrayList<>();
        for (TestSeriesModel testSeriesModel : testSeriesModelList) {
            // A series is kept when its total parses to zero or more. For example, "3" is kept and
            // "-1" is dropped, while a non-numeric string throws NumberFormatException.
            if (Integer.parseInt(testSeriesModel.getTotalTestTitle()) >= 0) {
                testSeries.add(testSeriesModel);
            }
        }
        // The host activity must implement ErrorMessageView, or this cast fails. The fragment
        // itself serves as the click, discount and text listener.
        TestSeriesAdapter2 testSeriesAdapter = new TestSeriesAdapter2(this, (ErrorMessageView) getActivity(), this, this, testSeries);
        ((RecyclerView) this.binding.fourthView).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) this.binding.fourthView).setAdapter(testSeriesAdapter);
        testSeriesAdapter.refresh();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume renders the view model's cached list again. viewModel is already set here,
        // because onViewCreated runs before onResume.
        setTestSeriesList(viewModel.getFreeTestSeries());
    }

    @Override
    public final void onTestSeriesRetry() {
        showEmptyState();
        ((SwipeRefreshLayout) binding.secondView).setRefreshing(false);
        ((RecyclerView) binding.fourthView).setVisibility(View.GONE);
        ((NoNetworkBinding) binding.thirdView).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final void showTestSeries(TestSeriesModel testSeriesModel) {
        // The hide-solution flag is cleared first, and then the chosen series is stored in the
        // view model.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public final void showTestSeriesEmpty() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void onTestSeriesClicked(TestSeriesModel testSeriesModel) {
        // This global switch is checked before any other branch, so no offline or payment flow can
        // start while it is on.
        if (AppConfig.isDisableBuyButton()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the exact value "1" counts as offline. The series is stored in the view model
        // before the form activity starts.
        if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            viewModel.setOfflineTestSeries(testSeriesModel);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
            return;
        }

        // The id, type, title, logo, prices and kicker come from the series, and the last argument
        // is the saved plan ID, or "" if none is saved. Every other argument is a fixed zero,
        // empty string, null or false.
        DialogPaymentModel paymentModel = new DialogPaymentModel(
                testSeriesModel.getId(),
                PurchaseType.TestSeries,
                testSeriesModel.getTitle(),
                testSeriesModel.getLogo(),
                testSeriesModel.getOfferPrice(),
                testSeriesModel.getPriceWithoutGst(),
                testSeriesModel.getPrice(),
                testSeriesModel.getPriceKicker(),
                0,
                0,
                "",
                null,
                "",
                null,
                false,
                null,
                null,
                appPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        );
        // Each tap inflates a new binding and overwrites the previous one, so showDiscount always
        // works on the most recent dialog.
        dialogBinding = PaymentsBinding.inflate(getLayoutInflater());

        // purchaseHelper is created in onViewCreated, so a tap can only reach this line after the
        // view exists.
        new PaymentLauncher(context, purchaseHelper)
                .startPayment(dialogBinding, paymentModel, customPaymentViewModel, this, this, null);
    }

    @Override
    public final void onDiscountRetry() {
        showEmptyState();
    }

    @Override
    public final void onDiscountEmpty() {
        showLoading();
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        showEmptyState();
        // The coupon is applied to the stored dialogBinding. This assumes a payment dialog was
        // opened first through onTestSeriesClicked.
        applyCouponUi(dialogBinding, discountModel);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The host activity must be a MainActivity2, or this cast throws.
        purchaseHelper = new PlayBillingHelper((MainActivity2) requireActivity(), this);
        // With a study pass the list is always fetched again and loading is shown. Without one,
        // the fetch runs only when the cache is empty, and the cached list is rendered right away.
        // On a later visit with a non-empty cache, no fetch is made.
        if (AppUtils.hasStudyPass()) {
            showLoading();
            viewModel.fetchFreeTestSeries(this);
        } else {
            if (viewModel.getFreeTestSeries().isEmpty()) {
                viewModel.fetchFreeTestSeries(this);
            }
            setTestSeriesList(viewModel.getFreeTestSeries());
        }
        ((SwipeRefreshLayout) binding.secondView).setOnRefreshListener(new CallbackDispatcher(this, 26));
    }

    @Override
    public final void onViewDemoClicked(String videoUrl) {
        // videoUrl must hold a numeric string, because Integer.parseInt throws
        // NumberFormatException for anything else. The parsed number is passed to saveLead
        // together with "View Demo" and 3.
        saveLead("View Demo", 3, Integer.parseInt(videoUrl));
    }
}

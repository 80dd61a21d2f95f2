package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;

import app.prinovex.PaidStatusMapToken;
import app.prinovex.PaymentLauncher;
import app.prinovex.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;
import app.view.DiscountView;

/**
 * The checkout of a course bought from an activity's screen: it shows nothing itself and opens
 * the payment sheet for the course, with the checkout's coupon and order handling.
 */
public class CoursePaymentFragment extends CheckoutFragment implements DiscountView {
    public PaymentsBinding paymentsBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    /**
     * Opens the payment sheet for the course, as a folder course when it is one, with the add-ons
     * the screen stored (COURSE_UPSELL_ITEMS, which belong to this course only) and the study
     * material and book when chosen (1); installmentNo is the last installment bought, or null for
     * the whole course. These screens offer no pricing plan, so the course is bought with none ("-1").
     */
    public void startCoursePayment(CourseModel course, String installmentNo, int studyMaterial, int book) {
        PurchaseType type = "1".equals(course.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
        Map<String, String> upSellItems = new Gson().fromJson(appPreferences.getString("COURSE_UPSELL_ITEMS", null), new PaidStatusMapToken().getType());
        appPreferences.edit().remove("COURSE_UPSELL_ITEMS").putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        DialogPaymentModel model = new DialogPaymentModel(course.getId(), type, course.getCourseName(), course.getCourseThumbnail(),
                course.getPrice(), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), studyMaterial, book,
                course.getTest_series_id(), upSellItems, "", null, false, null, installmentNo,
                "-1");
        startPayment(model, null);
    }

    /** Opens the payment sheet for the item, with its store order when it has one. */
    public void startPayment(DialogPaymentModel model, StoreOrderModel storeOrder) {
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        new PaymentLauncher(context, new PlayBillingHelper(requireActivity(), this))
                .startPayment(paymentsBinding, model, customPaymentViewModel, this, this, storeOrder);
    }

    /** Orders the item; a study pass (the screen's "isStudyPass") is ordered as one. */
    @Override
    public void forwardCustomOrder(CustomOrderModel customOrderModel) {
        paymentViewModel.createOrder(requireActivity(), customOrderModel, requireActivity().getIntent().getBooleanExtra("isStudyPass", false), this::showToast);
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
    public void showDiscount(DiscountModel discountModel) {
        showEmptyState();
        applyCouponUi(paymentsBinding, discountModel);
    }
}

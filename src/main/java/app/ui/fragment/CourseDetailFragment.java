/*
 * Inflates the course page and, once the view exists, reads the "course" argument and lets
 * CourseFlow fill the view and wire the buy button. The button branches on the course: a paid one
 * ("1") opens through CourseFlow, one with add-ons opens the add-on sheet, and any other goes
 * straight to AppUtils' course payment.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

import app.click.DispatchClickListener;
import app.click.UpSellAdapter;
import app.ui.AppUtils;
import app.ui.CourseFlow;

/**
 * One course's page (argument "course"): a bought course opens its contents; buying shows the
 * course's add-ons first when it has any, then the payment sheet.
 */
public class CourseDetailFragment extends CheckoutFragment implements UpSellAdapter.UpSellSelectionListener {
    public BottomSheetDialog upSellDialog;
    /**
     * Holds the discount prices of the ticked add-ons, keyed by add-on id. Each toggle in
     * onUpSellSelectionChanged goes to CourseFlow.select, and the same map is handed to the add-on
     * sheet.
     */
    public ArrayMap<String, String> upSellDiscountPrices = new ArrayMap<>();
    public CourseModel courseModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_slider_course, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseModel = (CourseModel) requireArguments().getSerializable("course");
        CourseFlow.showCourse(view, courseModel, v -> {
            // Comparing from the literal keeps a course with a null paid flag on the buy path.
            if ("1".equals(courseModel.getIsPaid())) {
                CourseFlow.openBought(requireActivity(), courseModel);
            } else if (CourseFlow.hasUpSells(courseModel)) {
                upSellDialog = CourseFlow.showUpSells(requireActivity(), courseModel, this, upSellDiscountPrices, new DispatchClickListener(this, courseModel, 12));
            } else {
                openPaymentDialog(courseModel);
            }
        });
    }

    public void openPaymentDialog(CourseModel courseModel) {
        AppUtils.showCoursePayment(requireActivity(), courseModel);
    }

    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel model) {
        CourseFlow.select(upSellDiscountPrices, item.getId(), item.getDiscountPrice(), isSelected);
    }
}

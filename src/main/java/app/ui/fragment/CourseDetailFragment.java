package app.ui.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

/**
 * One course's page (argument "course"); buying it runs the base fragment's payment flow, with the
 * upsell items picked in the upsell sheet.
 */
public class CourseDetailFragment extends CheckoutFragment {
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellDiscountPrices = new ArrayMap<>();
    public CourseModel courseModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_titled_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseModel = (CourseModel) requireArguments().getSerializable("course");
        TextView title = view.findViewById(R.id.title);
        title.setText(courseModel.getCourseName());
        title.setOnClickListener(v -> openPaymentDialog(courseModel));
    }

    public void openPaymentDialog(CourseModel courseModel) {
        checkAadhaarVerification(courseModel);
    }
}

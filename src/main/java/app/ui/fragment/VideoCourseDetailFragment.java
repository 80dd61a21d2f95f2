/*
 * Fills a course card from the serialized CourseModel in the "course" argument and shows exactly
 * one of three action buttons, chosen from isPaid and price. View course opens TopicFragment with
 * the course id. Request access passes the click to a SwitchClickListener. Buy now opens the
 * course payment sheet. The installment and view-details buttons are always hidden.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.listeners.SwitchClickListener;
import app.ui.AppUtils;
import app.ui.binding.CourseBinding;

/**
 * The details of the video course in the "course" argument, on its card: a bought course opens its
 * topics, a free one asks for access, another one is bought through the payment sheet.
 */
public class VideoCourseDetailFragment extends Fragment {
    public CourseViewModel courseViewModel;
    public VideoCourseDetailFragment detailFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CourseBinding binding = CourseBinding.bind(inflater.inflate(R.layout.fragment_video_course_detail, container, false));
        detailFragment = this;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // A missing "course" argument makes course null, and the next line then throws
        // NullPointerException.
        CourseModel course = (CourseModel) requireArguments().getSerializable("course");
        ((TextView) binding.nameText).setText(course.getCourseName());
        binding.coursePriceText.setText(AppUtils.prefixRupee(course.getPrice()));
        // Only isPaid equal to exactly "1" counts as bought, and only an unbought course whose
        // price is exactly "0" is free. A price of "0.00" is not free and shows buy now. Example:
        // isPaid "0" with price "0" gives free; isPaid "1" with price "0" gives bought.
        boolean bought = "1".equals(course.getIsPaid());
        boolean free = !bought && "0".equals(course.getPrice());
        binding.viewCourseButton.setText(R.string.view_course);
        binding.viewCourseButton.setVisibility(bought ? View.VISIBLE : View.GONE);
        // The listener is set even when the button is hidden. It can only fire when bought is
        // true.
        binding.viewCourseButton.setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            arguments.putString("courseid", course.getId());
            CourseContentFragment.open(this, new TopicFragment(), arguments);
        });
        binding.freeButton.setText(R.string.request_access);
        binding.freeButton.setVisibility(free ? View.VISIBLE : View.GONE);
        binding.freeButton.setOnClickListener(new SwitchClickListener(binding, this, course, 26));
        binding.courseButton.setText(R.string.buy_now);
        // This button is shown only when neither of the other two is, so exactly one of the three
        // action buttons is visible.
        binding.courseButton.setVisibility(!bought && !free ? View.VISIBLE : View.GONE);
        binding.courseButton.setOnClickListener(v -> AppUtils.showCoursePayment(requireActivity(), course));
        binding.courseInstallmentButton.setVisibility(View.GONE);
        ((View) binding.viewDetailsButton).setVisibility(View.GONE);
        return binding.rootView;
    }
}

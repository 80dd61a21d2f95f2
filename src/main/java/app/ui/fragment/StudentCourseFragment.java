/*
 * Lists one instructor's courses and searches them. onViewCreated reads instructorId, wires the
 * search and clear buttons through ActionClickListener kinds 0 and 1, and asks
 * InstructorCourseViewModel for the courses, passing this fragment. setCourses and showToast are
 * the two ways an answer comes back, and both hide the loading view. courses keeps the full list
 * in row order, so a row position indexes it directly. performAction filters it into a separate
 * search list and swaps the visible layouts.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.InstructorCourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.AppUtils;
import app.ui.CourseFlow;

/**
 * The courses of one instructor (argument "instructorId"), with a search over their names; a
 * picked course opens, or is bought.
 */
public class StudentCourseFragment extends Fragment {
    public static final int STATE = 0;

    public Binding binding;
    public InstructorCourseViewModel viewModel;
    public String instructorId;
    public View loadingView;
    /**
     * Row positions in course_list map one to one onto this list, which setCourses refills in the
     * same order as the names it shows.
     */
    public final List<CourseModel> courses = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_course, container, false);
        binding = new Binding(view);
        loadingView = view.findViewById(R.id.loading_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment without arguments asks for the courses of a null instructor id.
        instructorId = getArguments() == null ? null : getArguments().getString("instructorId");
        viewModel = new ViewModelProvider(this).get(InstructorCourseViewModel.class);
        view.findViewById(R.id.search_button).setOnClickListener(new ActionClickListener(this, 0));
        view.findViewById(R.id.clear_button).setOnClickListener(new ActionClickListener(this, 1));
        ((ListView) binding.courseList).setOnItemClickListener((parent, row, position, id) -> open(courses.get(position)));
        viewModel.getInstructorCourses(this, instructorId);
    }

    /** A bought course opens its contents, another one its payment sheet. */
    private void open(CourseModel course) {
        // The paid flag is compared as the string "1"; any other value, including null, opens the
        // payment sheet.
        if ("1".equals(course.getIsPaid())) {
            CourseFlow.openBought(requireActivity(), course);
        } else {
            AppUtils.showCoursePayment(requireActivity(), course);
        }
    }

    /** Shows the courses whose name holds the search text in place of the full list. */
    public final void performAction() {
        // Both sides are lower-cased with Locale.ROOT, so matching ignores case without depending
        // on the device language; an empty query matches every named course.
        String query = ((EditText) binding.searchInput).getText().toString().trim().toLowerCase(Locale.ROOT);
        List<String> names = new ArrayList<>();
        List<CourseModel> found = new ArrayList<>();
        for (CourseModel course : courses) {
            // Courses without a name never match. found keeps each matching course at the same
            // position as its row, so the search click handler can index it directly.
            if (course.getCourseName() != null && course.getCourseName().toLowerCase(Locale.ROOT).contains(query)) {
                names.add(course.getCourseName());
                found.add(course);
            }
        }
        ((ListView) binding.searchList).setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        ((ListView) binding.searchList).setOnItemClickListener((parent, row, position, id) -> open(found.get(position)));
        ((FrameLayout) binding.courseListLayout).setVisibility(View.GONE);
        ((FrameLayout) binding.searchLayout).setVisibility(View.VISIBLE);
    }

    public final void setCourses(List<CourseModel> list) {
        // Hiding the loading view first means it goes away even when the list is empty.
        loadingView.setVisibility(View.GONE);
        // courses is final and read by the row click handler, so it is refilled in place rather
        // than replaced.
        courses.clear();
        courses.addAll(list);
        List<String> names = new ArrayList<>();
        for (CourseModel course : list) {
            names.add(course.getCourseName());
        }
        ((ListView) binding.courseList).setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
    }

    /**
     * Counterpart of setCourses that shows a message instead of courses; the loading view is
     * hidden either way.
     */
    public final void showToast(String message) {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Views of fragment_student_course. */
    public static final class Binding {
        public final View searchInput;
        public final View courseListLayout;
        public final View courseList;
        public final View searchLayout;
        public final View searchList;

        /**
         * Each view is looked up once; the methods above cast these fields to their widget types,
         * and an id missing from the layout leaves its field null.
         */
        Binding(View root) {
            searchInput = root.findViewById(R.id.search_input);
            courseListLayout = root.findViewById(R.id.course_list_layout);
            courseList = root.findViewById(R.id.course_list);
            searchLayout = root.findViewById(R.id.search_layout);
            searchList = root.findViewById(R.id.search_list);
        }
    }
}

/*
 * Builds the category list from the courses already held in the activity's CourseViewModel and
 * keeps their names in examCategories. It then hands both to a new pager adapter and to a
 * horizontal category row. Page positions, tab titles and row positions all follow categoriesOf's
 * first-seen order, so one index means the same category everywhere.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.DispatchRunnable;
import app.click.ExamCategoryAdapter;
import app.ui.binding.TabsBinding;

/**
 * The exam categories of the courses the host's course list holds, as tabs over a pager with each
 * category's courses, opened at the category of the "examCategory" argument; the category row
 * above moves the pager to a picked category.
 */
public class ExamCategoryFragment extends Fragment {
    /**
     * Static; it is cleared in onDestroyView so the class stops holding a fragment whose view is
     * gone.
     */
    public static ExamCategoryPagerAdapter pagerAdapter;
    public TabsBinding binding;
    public final ArrayList<String> examCategories = new ArrayList<>();
    public List<CourseModel> courses;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_category, container, false);
        binding = new TabsBinding(view, (TabLayout) view.findViewById(R.id.exam_tabs), (ViewPager) view.findViewById(R.id.exam_pager));
        // Read once rather than observed, so the course list must already be loaded when this
        // screen opens.
        courses = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).allCourses.getValue();
        List<CourseCategoryItem> categories = CourseCategoryListFragment.categoriesOf(courses);
        examCategories.clear();
        for (CourseCategoryItem category : categories) {
            examCategories.add(category.getExamCategory());
        }
        pagerAdapter = new ExamCategoryPagerAdapter(this);
        RecyclerView categoryList = view.findViewById(R.id.exam_categories);
        categoryList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryList.setAdapter(new ExamCategoryAdapter(pagerAdapter, categories));
        new DispatchRunnable(this, 3).run();
        // The page opened is the argument's place in examCategories; for example, "Bank" as the
        // second category gives page 1.
        binding.viewPager.setCurrentItem(examCategories.indexOf(requireArguments().getString("examCategory")));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pagerAdapter = null;
    }

    /** The courses of the category at position. */
    public List<CourseModel> coursesOf(int position) {
        List<CourseModel> list = new ArrayList<>();
        for (CourseModel course : courses) {
            // Entries in examCategories are never null, so courses without a category show on no
            // page. For example, position 1 of ["SSC", "Bank"] keeps only the "Bank" courses.
            if (examCategories.get(position).equals(course.getExamCategory())) {
                list.add(course);
            }
        }
        return list;
    }
}

/*
 * Shows a category title and, on first creation only, places an ExamCategoryFragment in its
 * container with the same examCategory argument.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

/**
 * The courses of one exam category, under its name: the exam categories' pages, opened at this
 * one; the host opens or buys a picked course.
 */
public class CourseCategoryFragment extends Fragment {
    public final String examCategory;

    public CourseCategoryFragment() {
        this.examCategory = null;
    }

    /**
     * The category also goes into the arguments, because after recreation the system uses the
     * no-argument constructor and only the arguments survive. That is why onCreateView reads the
     * bundle rather than the field.
     */
    public CourseCategoryFragment(String examCategory) {
        this.examCategory = examCategory;
        Bundle arguments = new Bundle();
        arguments.putString("examCategory", examCategory);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_titled_host, container, false);
        String examCategory = requireArguments().getString("examCategory");
        ((TextView) view.findViewById(R.id.title)).setText(examCategory);
        // After recreation the child manager restores the pages itself, so adding them again would
        // stack a second copy.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString("examCategory", examCategory);
            ExamCategoryFragment pages = new ExamCategoryFragment();
            pages.setArguments(arguments);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, pages).commit();
        }
        return view;
    }
}

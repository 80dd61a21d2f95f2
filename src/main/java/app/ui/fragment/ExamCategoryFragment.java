package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;

import java.util.ArrayList;

import app.click.PagedAdapter;
import app.ui.binding.TabsBinding;

/**
 * The exam categories (argument "examCategories") as tabs over a pager, one page each.
 */
public class ExamCategoryFragment extends Fragment {
    public static ExamCategoryPagerAdapter pagerAdapter;
    public TabsBinding binding;
    public final ArrayList<String> examCategories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_category, container, false);
        binding = new TabsBinding(view, (TabLayout) view.findViewById(R.id.exam_tabs), (ViewPager) view.findViewById(R.id.exam_pager));
        ArrayList<String> categories = requireArguments().getStringArrayList("examCategories");
        if (categories != null) {
            examCategories.addAll(categories);
        }
        pagerAdapter = new ExamCategoryPagerAdapter(this, new ExamCategoryPagerAdapter.PageBinding(new RecyclerView(requireContext())));
        pagerAdapter.pagedAdapter = new PagedAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        return view;
    }
}

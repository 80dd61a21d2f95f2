/*
 * Creates one RecyclerView page per exam category, filled from ExamCategoryFragment.coursesOf. It
 * tracks whichever page the ViewPager reports as primary in binding, pagedAdapter and allItems.
 * Reaching the end of a page's list sets isLoading and runs DispatchRunnable kind 1 on this
 * adapter.
 */
package app.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.click.CourseListAdapter;
import app.click.DispatchRunnable;
import app.click.ExamCategoryAdapter;
import app.click.PagedAdapter;

/**
 * The exam category pages, each named after its category and listing its courses ten at a time,
 * the next ten when its list is scrolled to the end; binding, pagedAdapter and allItems are those
 * of the page showing.
 */
public class ExamCategoryPagerAdapter extends PagerAdapter implements ExamCategoryAdapter.Listener {
    public final ExamCategoryFragment fragment;
    public PageBinding binding;
    /**
     * One flag serves all pages: while it is TRUE, no further end-of-list load starts on any page.
     */
    public Boolean isLoading = Boolean.FALSE;
    public PagedAdapter pagedAdapter;
    public List allItems = new ArrayList();

    public ExamCategoryPagerAdapter(ExamCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.examCategories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own RecyclerView, so object identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView page = new RecyclerView(container.getContext());
        page.setId(R.id.course_list);
        page.setLayoutManager(new LinearLayoutManager(container.getContext()));
        // The host activity must implement CourseListAdapter.CourseSelectionListener, or this cast
        // fails.
        PagedAdapter adapter = new PagedAdapter((CourseListAdapter.CourseSelectionListener) fragment.requireActivity());
        List<CourseModel> courses = fragment.coursesOf(position);
        // Only the first ten courses are added up front: 23 courses show 10, and 4 courses show
        // all 4.
        adapter.addItems(courses.subList(0, Math.min(10, courses.size())));
        page.setAdapter(adapter);
        page.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list sits at its bottom.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    // Set before the load runs, so further scroll events at the bottom do not
                    // start it again.
                    isLoading = Boolean.TRUE;
                    new DispatchRunnable(ExamCategoryPagerAdapter.this, 1).run();
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Called for the page now showing, so the fields switch to it; allItems holds that
        // category's full course list, not just the part shown.
        binding = new PageBinding((RecyclerView) object);
        pagedAdapter = (PagedAdapter) binding.recyclerView.getAdapter();
        allItems = fragment.coursesOf(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.examCategories.get(position);
    }

    /** A page's list. */
    public static class PageBinding {
        public final RecyclerView recyclerView;

        public PageBinding(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }
}

package app.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.click.ExamCategoryAdapter;
import app.click.PagedAdapter;

/**
 * The exam category pages, each named after its category, with its paged item list.
 */
public class ExamCategoryPagerAdapter extends PagerAdapter implements ExamCategoryAdapter.Listener {
    public final ExamCategoryFragment fragment;
    public final PageBinding binding;
    public Boolean isLoading = Boolean.FALSE;
    public PagedAdapter pagedAdapter;
    public List allItems = new ArrayList();

    public ExamCategoryPagerAdapter(ExamCategoryFragment fragment, PageBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public int getCount() {
        return fragment.examCategories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(container.getContext());
        page.setText(fragment.examCategories.get(position));
        container.addView(page);
        return page;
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

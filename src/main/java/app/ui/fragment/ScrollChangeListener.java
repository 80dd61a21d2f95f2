/*
 * Scroll observer for the quiz subjective screen. On each scroll change it checks whether the
 * nested scroll view has reached the bottom of its content. If so, it hands the adapter the next
 * slice of up to ten tests from the fragment's full list, using the adapter's item count as the
 * start.
 */
package app.ui.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.model.TestSubjectiveModel;

import java.util.ArrayList;
import java.util.List;

import app.click.TestSubjectiveAdapter;

/** Kind 2: when the quiz test list is scrolled to its end, the next 10 tests are added. */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final QuizSubjectiveFragment fragment;
    public final int kind;

    public ScrollChangeListener(QuizSubjectiveFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        NestedScrollView scrollView = (NestedScrollView) fragment.binding.thirdView;
        View content = scrollView.getChildAt(scrollView.getChildCount() - 1);
        // The gap between the last child's bottom and the visible bottom edge. A positive gap
        // means content is still below: bottom 2000, height 800 and scrollY 1100 leave 100, so
        // nothing is added.
        if (content.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) > 0) {
            return;
        }
        TestSubjectiveAdapter adapter = fragment.recyclerAdapter;
        List<? extends TestSubjectiveModel> all = fragment.recyclerList;
        int start = adapter.getItemCount();
        if (start < all.size()) {
            // Example: 25 tests with 20 shown add the slice 20 to 25. Once all are shown nothing
            // happens. The slice is copied so the adapter does not hold a view of recyclerList.
            int end = Math.min(start + 10, all.size());
            adapter.addItems(new ArrayList<>(all.subList(start, end)));
        }
    }
}

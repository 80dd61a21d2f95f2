package app.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted to an exam-category page's list; kind 1 stops its scroll before the next rows are added.
 */
public final class ExamCategoryScrollRunnable implements Runnable {
    public final ExamCategoryPagerAdapter adapter;
    public final int kind;

    public ExamCategoryScrollRunnable(ExamCategoryPagerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecyclerView) adapter.binding.recyclerView).stopScroll();
        }
    }
}

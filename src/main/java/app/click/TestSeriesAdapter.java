/*
 * Fills common list rows with course test series titles. Each row gets an ItemClickDispatcher of
 * kind 20 that holds this adapter and the series.
 */
package app.click;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.tornevo.core.model.CourseTestSeriesDataModel;

import app.view.DynamicLinkView;

/** A course's test series; a tapped row goes to the listener. */
public class TestSeriesAdapter extends RowAdapter<CourseTestSeriesDataModel> {
    public final DynamicLinkView dynamicLinkView;
    public final TestSeriesItemListener listener;
    public boolean shareEnabled;

    public TestSeriesAdapter(DynamicLinkView dynamicLinkView, TestSeriesItemListener listener) {
        this.dynamicLinkView = dynamicLinkView;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CourseTestSeriesDataModel item = items.get(position);
        holder.title.setText(item.getTitle());
        // The dispatcher is set again on each bind, so a recycled row dispatches the series it now
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, item, 20));
    }

    /** Told which test series was picked. */
    public interface TestSeriesItemListener {
        void onTestSeriesClicked(CourseTestSeriesDataModel testSeries);
    }
}

/*
 * Holds the subjective tests of one series in the inherited row list: setup starts a fresh empty
 * list, addItems appends further tests to it, and each bound row shows the test's title and sends
 * a tap to the TestView's subjective-result screen.
 */
package app.click;

import android.app.Activity;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;

import java.util.ArrayList;
import java.util.List;

import app.view.TestView;

/** The subjective tests of a series; a tapped test opens its result through the view. */
public class TestSubjectiveAdapter extends RowAdapter<TestSubjectiveModel> {
    public final Activity activity;
    public final TestView view;
    public final TestSeriesModel testSeries;
    public final Object extra;
    public Object options;

    public TestSubjectiveAdapter(Activity activity, TestView view, TestSeriesModel testSeries, Object extra) {
        this.activity = activity;
        this.view = view;
        this.testSeries = testSeries;
        this.extra = extra;
    }

    public void setup() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addItems(List<TestSubjectiveModel> list) {
        // The old size is taken before appending so the insert notice covers only the new rows;
        // with 3 rows and a list of 2, positions 3 and 4 are announced. The list must already
        // exist, which setup ensures.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TestSubjectiveModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> view.showSubjectiveResult(item));
    }
}

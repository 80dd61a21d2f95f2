package app.click;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;

import java.util.ArrayList;
import java.util.List;

import app.view.TestView;

/** The subjective tests of a series; a tapped test opens its result through the view. */
public class TestSubjectiveAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Activity activity;
    public final TestView view;
    public final TestSeriesModel testSeries;
    public final Object extra;
    public List<TestSubjectiveModel> items = new ArrayList<>();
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
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TestSubjectiveModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> view.showSubjectiveResult(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

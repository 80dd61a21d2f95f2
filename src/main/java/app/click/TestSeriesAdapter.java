package app.click;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.tornevo.core.model.CourseTestSeriesDataModel;

import java.util.ArrayList;
import java.util.List;

import app.view.DynamicLinkView;

/** A course's test series; a tapped row goes to the listener. */
public class TestSeriesAdapter extends RecyclerView.Adapter<RowHolder> {
    public final DynamicLinkView dynamicLinkView;
    public final TestSeriesItemListener listener;
    public final List<CourseTestSeriesDataModel> items = new ArrayList<>();
    public boolean shareEnabled;

    public TestSeriesAdapter(DynamicLinkView dynamicLinkView, TestSeriesItemListener listener) {
        this.dynamicLinkView = dynamicLinkView;
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CourseTestSeriesDataModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new b_2(this, item, 20));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Told which test series was picked. */
    public interface TestSeriesItemListener {
        void onTestSeriesClicked(CourseTestSeriesDataModel testSeries);
    }
}

package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The sections of a test's selected tab, one row each.
 */
public class CourseSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<?> sections;
    public final Object testActivity;
    public final int selectedTab;
    public final List<?> items;
    public final Object uiResolver;

    public CourseSectionAdapter(List<?> sections, Object testActivity, int selectedTab, List<?> items, Object uiResolver) {
        this.sections = sections;
        this.testActivity = testActivity;
        this.selectedTab = selectedTab;
        this.items = items;
        this.uiResolver = uiResolver;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

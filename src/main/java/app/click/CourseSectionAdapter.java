/*
 * Fills a test screen's horizontal strip with plain text cells, one per entry in items. Each entry
 * that is a TestSectionServerModel shows the section's name, and a tap asks
 * testActivity.databaseAccess for that section's question by its id. Any other entry is shown as
 * text and, when tapped, is cast to Integer and passed to getQuestion as a question number. All
 * cell views share one background, resolved by name through the TestUiResolver.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

import app.prinovex.TestUiResolver;

/**
 * The items of a test's selected tab, one cell each: question numbers on the first tab, sections on
 * the second. A tapped cell shows that question, or the first question of that section.
 */
public class CourseSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<?> sections;
    public final TestActivity testActivity;
    public final int selectedTab;
    public final List<?> items;
    public final TestUiResolver uiResolver;

    public CourseSectionAdapter(List<?> sections, TestActivity testActivity, int selectedTab, List<?> items, TestUiResolver uiResolver) {
        this.sections = sections;
        this.testActivity = testActivity;
        this.selectedTab = selectedTab;
        this.items = items;
        this.uiResolver = uiResolver;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // Overrides the list item's full width, so cells size to their text and sit side by side.
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The background is looked up by resource name at runtime through uiResolver, not through
        // a compiled R id.
        view.setBackgroundResource(uiResolver.getLayoutResource("test_section_background", parent.getContext()));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // This cast holds because simple_list_item_1's root view is a TextView.
        TextView cell = (TextView) holder.itemView;
        if (item instanceof TestSectionServerModel) {
            TestSectionServerModel section = (TestSectionServerModel) item;
            cell.setText(section.getName());
            cell.setOnClickListener(v -> testActivity.databaseAccess.getSectionQuestion(testActivity, section.getId()));
        } else {
            cell.setText(String.valueOf(item));
            // Entries that are not sections must be Integers. Any other type shows its text but
            // fails with a ClassCastException when tapped.
            cell.setOnClickListener(v -> testActivity.databaseAccess.getQuestion(testActivity, (Integer) item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * Google Drive course categories as rows; a tap opens the courses of that category in the host.
 */
public final class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.ViewHolder> {
    public final List<CourseCategoryItem> items;
    public final CategoryHost host;

    public interface CategoryHost {
    }

    public CourseCategoryAdapter(List<CourseCategoryItem> items, CategoryHost host) {
        this.items = items;
        this.host = host;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseCategoryItem item = items.get(position);
        holder.text.setText(item.getExamCategory());
        holder.itemView.setOnClickListener(new b_2(this, item, 19));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }
}

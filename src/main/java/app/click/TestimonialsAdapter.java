package app.click;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Testimonial cards of the testimonials slider; a tapped card opens the whole testimonial.
 */
public final class TestimonialsAdapter extends RecyclerView.Adapter<TestimonialsAdapter.TestimonialHolder> {
    public final List<TestimonialsDataModel> items = new ArrayList<>();

    public void setItems(List<TestimonialsDataModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public TestimonialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestimonialHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false));
    }

    @Override
    public void onBindViewHolder(TestimonialHolder holder, int position) {
        TestimonialsDataModel item = items.get(position);
        holder.text.setText(item.getTestimonial());
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), ApprovedTestimonialsActivity.class);
            intent.putExtra("testimonial", item);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One testimonial card. */
    public static final class TestimonialHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final TextView name;

        public TestimonialHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.testimonial_text);
            name = itemView.findViewById(R.id.testimonial_name);
        }
    }
}

/*
 * Shows testimonial cards from a list that setItems replaces as a whole. Each card is inflated
 * from item_testimonial, and its views are packed into a MultiLayoutBinding whose general slots
 * are read back by cast when binding: input as the photo, nameText as the name, icon as the rating
 * bar and lists as the text. The binding's container is both the holder's root and the tappable
 * card.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppUtils;
import app.ui.binding.MultiLayoutBinding;

/**
 * Testimonial cards (MultiLayoutBinding variant 8: photo, name, rating and text) of the
 * testimonials slider; a tapped card opens the whole testimonial.
 */
public final class TestimonialsAdapter extends RecyclerView.Adapter<TestimonialsAdapter.TestimonialHolder> {
    public final List<TestimonialsDataModel> items = new ArrayList<>();

    /**
     * The rows are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the rows until setItems is called again.
     */
    public void setItems(List<TestimonialsDataModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public TestimonialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false);
        LinearLayout layout = view.findViewById(R.id.testimonial_layout);
        CircularImageView photo = view.findViewById(R.id.testimonial_image);
        TextView name = view.findViewById(R.id.testimonial_name);
        RatingBar rating = view.findViewById(R.id.testimonial_rating);
        TextView text = view.findViewById(R.id.testimonial_text);
        // The order of these constructor arguments must match the casts in onBindViewHolder, or
        // those casts throw ClassCastException; both unused slots are null.
        return new TestimonialHolder(new MultiLayoutBinding(layout, photo, (ImageView) null, name, rating, text, (RelativeLayout) view, (ImageView) null));
    }

    @Override
    public void onBindViewHolder(TestimonialHolder holder, int position) {
        TestimonialsDataModel testimonialData = items.get(position);
        MultiLayoutBinding binding = holder.binding;
        // The photo is loaded with the container's context from the testimonial's image value.
        AppUtils.loadImage(binding.container.getContext(), (ImageView) binding.input, testimonialData.getImage());
        ((TextView) binding.nameText).setText(testimonialData.getName());
        ((RatingBar) binding.icon).setRating(testimonialData.getRating());
        ((TextView) binding.lists).setText(testimonialData.getTestimonial());
        // The whole card is tappable; DispatchClickListener, tagged 1, gets the binding and the
        // testimonial.
        binding.container.setOnClickListener(new DispatchClickListener(binding, testimonialData, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One testimonial card. */
    public static final class TestimonialHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;

        public TestimonialHolder(MultiLayoutBinding binding) {
            super(binding.container);
            this.binding = binding;
        }
    }
}

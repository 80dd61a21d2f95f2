package app.click;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.SliderModel;

import java.util.List;

/**
 * Cards of the home card slider: one slide image per card; a tap opens what the slide points to.
 */
public final class CardSliderAdapter extends RecyclerView.Adapter<CardSliderAdapter.CardHolder> {
    public final List<SliderModel> items;

    public CardSliderAdapter(List<SliderModel> items) {
        this.items = items;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new CardHolder(imageView);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        Glide.with(holder.itemView.getContext()).load(items.get(position).getImage()).into((ImageView) holder.itemView);
        // A card opens what its slide points to, as the image slider's pages do.
        ImageSliderAdapter slides = new ImageSliderAdapter((Activity) holder.itemView.getContext(), items, false);
        holder.itemView.setOnClickListener(new MultiClickListener(slides, items.get(position), 7));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public CardHolder(ImageView itemView) {
            super(itemView);
        }
    }
}

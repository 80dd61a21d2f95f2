/*
 * Supplies pages to an auto image slider: each page is an ImageView built in code, filled by Glide
 * from the slide's image and given a click listener carrying the adapter, the slide and kind 7.
 * isStudyPass is fixed at construction while isFolderCourse is a public mutable flag; both sit on
 * the adapter the click listener receives.
 */
package app.click;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.tornevo.core.model.SliderModel;

import java.util.List;

/**
 * Pages of the home image slider: one slide image per page; a tap opens what the slide points to.
 */
public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SlideHolder> {
    public final Activity context;
    public final List<SliderModel> items;
    public final boolean isStudyPass;
    public boolean isFolderCourse;

    public ImageSliderAdapter(Activity context, List<SliderModel> items, boolean isStudyPass) {
        this.context = context;
        this.items = items;
        this.isStudyPass = isStudyPass;
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        // Built in code rather than inflated, so size and crop are set here: the image fills the
        // page and CENTER_CROP trims overflow instead of leaving empty bands.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new SlideHolder(imageView);
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        SliderModel item = items.get(position);
        // Glide is tied to the activity, so its loads follow that activity's lifecycle.
        Glide.with(context).load(item.getImage()).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new MultiClickListener(this, item, 7));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public static final class SlideHolder extends SliderViewAdapter.ViewHolder {
        public SlideHolder(ImageView itemView) {
            super(itemView);
        }
    }
}

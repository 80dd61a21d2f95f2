/*
 * Binds CourseModel rows to a featured course card in a RecyclerView. setCourses replaces the
 * whole backing list and redraws every row. onCreateViewHolder inflates the card, and the holder
 * resolves its child views into a RowItemBinding once, failing at once if any is absent.
 * onBindViewHolder then fills the card. Folder-type rows hide the price area and the badge. Other
 * rows show price, discount and an optional animated badge, and their action button gets a
 * different listener.
 */
package app.click;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.inflate.InflateHelper;
import app.listeners.ActionClickListener;
import app.ui.AppUtils;
import app.ui.binding.RowItemBinding;
import views.ViewFinder;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.qadumq.rogwxgop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder>  {
    /**
     * Raw list of CourseModel items, cast back on each bind; its size is the item count.
     */
    public ArrayList arrayList;
    public final CourseClickListener listener;

    public interface CourseClickListener {
        void onCourseClick(CourseModel courseModel);
        void onCourseClicked(CourseModel courseModel);
    }

    public CourseAdapter(CourseClickListener listener) {
        this.listener = listener;
        this.arrayList = new ArrayList();
    }

    /**
     * Works on a fresh copy of the given list, so later changes to the caller's list do not reach
     * the adapter. The cast relies on that copy being an ArrayList. Every row is redrawn because
     * there is no item-level diffing.
     */
    public final void setCourses(List<? extends CourseModel> list) {
        this.arrayList = (ArrayList) CollectionsKt.toMutableList(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView attaches item views itself.
        return new CourseViewHolder(InflateHelper.inflate(parent, R.layout.featured_folder_level_course_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        CourseModel courseModel = (CourseModel) arrayList.get(position);

        AppUtils.loadImage(((CardView) holder.binding.leftLayout).getContext(), (ImageView) holder.binding.thumbnailView, courseModel.getCourseThumbnail());
        ((TextView) holder.binding.quaternaryTextView).setText(courseModel.getCourseName());

        // getType must not be null. Lower-casing with Locale.ROOT makes "Folder" and "FOLDER" both
        // match, whatever the device locale.
        String typeLower = courseModel.getType().toLowerCase(Locale.ROOT);

        if (Intrinsics.areEqual(typeLower, "folder")) {

            // Holders are recycled, so each branch sets rootLayout, actionView and the button
            // listener itself. A row reused from the other kind therefore never keeps its old
            // state.
            holder.binding.rootLayout.setVisibility(View.GONE);
            holder.binding.actionView.setVisibility(View.GONE);

            holder.binding.actionButton.setOnClickListener(new com.amplifyframework.devmenu.ItemClickDispatcher(this, courseModel, 23));

        } else {

            // Exact string matches, so "-3" hides the area here and "-3.0" does not.
            if (Intrinsics.areEqual("-3", courseModel.getPrice())
                    || Intrinsics.areEqual("-10", courseModel.getPrice())
                    || Intrinsics.areEqual("1", courseModel.getIsPaid())) {

                holder.binding.rootLayout.setVisibility(View.GONE);

            } else {

                holder.binding.rootLayout.setVisibility(View.VISIBLE);

            }

            // With a discount, the MRP is shown struck through next to the computed discount text.
            // Without one, both views are hidden.
            if (AppUtils.hasDiscount(courseModel)) {

                ((TextView) holder.binding.secondaryTextView).setVisibility(View.VISIBLE);
                holder.binding.primaryTextView.setVisibility(View.VISIBLE);

                ((TextView) holder.binding.secondaryTextView).setText(AppUtils.prefixRupee(courseModel.getMrp()));
                ((TextView) holder.binding.secondaryTextView).setPaintFlags(
                        ((TextView) holder.binding.secondaryTextView).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                );

                String discount = AppUtils.getDiscountPercent(courseModel.getMrp(), courseModel.getPrice());
                ((TextView) holder.binding.primaryTextView).setText(discount);

            } else {

                ((TextView) holder.binding.secondaryTextView).setVisibility(View.GONE);
                holder.binding.primaryTextView.setVisibility(View.GONE);

            }

            ((TextView) holder.binding.tertiaryTextView).setText(
                    AppUtils.prefixRupee(AppUtils.resolvePrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false))
            );

            // This runs after the sentinel check, so for non-folder rows it alone sets the final
            // visibility. "0" or "-3" hides the area and "499" shows it. The price must be a
            // numeric string, or parseDouble throws NumberFormatException.
            if (Double.parseDouble(courseModel.getPrice()) <= 0) {

                holder.binding.rootLayout.setVisibility(View.GONE);

            } else {

                holder.binding.rootLayout.setVisibility(View.VISIBLE);

            }

            // The badge shows only when gifdisplay is exactly "1". Null, empty, "0" or any other
            // value hides it.
            if (!AppUtils.isNullOrEmpty(courseModel.getGifdisplay())) {

                if (courseModel.getGifdisplay().equals("1")) {

                    // Glide decodes the bundled drawable as an animated GIF, using the card's
                    // context.
                    Glide.with(((CardView) holder.binding.leftLayout).getContext())
                            .asGif()
                            .load(R.drawable.newbatch)
                            .into((ImageView) holder.binding.actionView);

                    holder.binding.actionView.setVisibility(View.VISIBLE);

                } else {

                    holder.binding.actionView.setVisibility(View.GONE);

                }

            } else {

                holder.binding.actionView.setVisibility(View.GONE);

            }

            // Re-set on every bind, so a recycled holder gets the listener for its current course.
            holder.binding.actionButton.setOnClickListener(new ActionClickListener(this, courseModel, 19));
        }
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    /**
     * Built once per inflated card; each later bind only reads the stored binding.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final RowItemBinding binding;
        public CourseViewHolder(View view) {
            super(view);
            // Each required child view is looked up in turn; the first missing one is reported by its resource name.
            int missingId = R.id.discount_range;
            TextView discountRange = (TextView) ViewFinder.findChildViewById(view, R.id.discount_range);
            if (discountRange != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewFinder.findChildViewById(view, R.id.image);
                if (image != null) {
                    missingId = R.id.mrp;
                    TextView mrp = (TextView) ViewFinder.findChildViewById(view, R.id.mrp);
                    if (mrp != null) {
                        missingId = R.id.new_batch_tag;
                        ImageView newBatchTag = (ImageView) ViewFinder.findChildViewById(view, R.id.new_batch_tag);
                        if (newBatchTag != null) {
                            missingId = R.id.price;
                            TextView price = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                            if (price != null) {
                                missingId = R.id.price_layout;
                                LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.price_layout);
                                if (priceLayout != null) {
                                    missingId = R.id.title;
                                    TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                                    if (title != null) {
                                        missingId = R.id.view;
                                        Button viewButton = (Button) ViewFinder.findChildViewById(view, R.id.view);
                                        if (viewButton != null) {
                                            // Reached only when all eight lookups succeed. The
                                            // root must be a CardView, or the cast throws.
                                            binding = new RowItemBinding((CardView) view, discountRange, image, mrp, newBatchTag, price,
                                                    priceLayout, title, viewButton);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached as soon as any lookup returns null. missingId then names that view; for
            // example, a card without an image view reports R.id.image.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

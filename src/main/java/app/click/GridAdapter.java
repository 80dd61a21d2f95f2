/*
 * Shows grid models in a RecyclerView as cards with an image and a name, using a single view type
 * and holder class. onCreateViewHolder inflates a card, and GridViewHolder checks that its icon
 * and text views exist. onBindViewHolder sets the name, loads the image with Glide and attaches a
 * click handler built from the adapter and that row's model. The items list is the caller's own
 * list object, so later changes to it appear only after the adapter is notified.
 */
package app.click;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GridModel;
import com.qadumq.rogwxgop.R;
import com.bumptech.glide.Glide;
import app.inflate.InflateHelper;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GridAdapter extends RecyclerView.Adapter {
    public final GridClickListener listener;
    public final List<GridModel> items;

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final androidx.navigation.ImageLabelCardBinding binding;

        public GridViewHolder(View view) {
            super(view);
            // i starts as the icon's ID and becomes the text's ID only after the icon is found, so
            // the exception names the first missing view.
            int i = R.id.icon;
            ImageView imageView = (ImageView) ViewFinder.findChildView(view, R.id.icon);
            if (imageView != null) {
                i = R.id.text;
                TextView textView = (TextView) ViewFinder.findChildView(view, R.id.text);
                if (textView != null) {
                    // The layout root is cast directly, so a root that is not a CardView throws
                    // ClassCastException here.
                    this.binding = new androidx.navigation.ImageLabelCardBinding((CardView) view, imageView, textView, 9);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public interface GridClickListener {
        void onGridItemSelected(int i);
    }

    public GridAdapter(GridClickListener gridClickListener, List<? extends GridModel> list) {
        Intrinsics.checkNotNullParameter(gridClickListener, "listener");
        this.listener = gridClickListener;
        // The cast only changes the static type: the same list object is kept, and it is not
        // checked for null.
        this.items = (List<GridModel>) list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        GridViewHolder gridViewHolder = (GridViewHolder) holder;
        GridModel gridModel = this.items.get(i);
        androidx.navigation.ImageLabelCardBinding binding = gridViewHolder.binding;
        ((TextView) binding.label).setText(gridModel.getName());
        // Glide is bound to the row's root view, and loading into the same ImageView replaces any
        // earlier request made for a recycled row.
        Glide.with(binding.getRoot()).load(gridModel.getImage()).into((ImageView) binding.image);
        // Holders are reused, so a new click handler is attached on each bind and carries the
        // model now shown.
        binding.getRoot().setOnClickListener(new MultiClickListener(this, gridModel, 20));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only one view type exists, so the viewType argument is ignored.
        return new GridViewHolder(InflateHelper.inflate(viewGroup, R.layout.study_pass_item_layout, viewGroup, false, "inflate(...)"));
    }
}

/*
 * Fills a shared row with the offer's title and price, makes its action button visible with a buy
 * label, and gives the button and the row separate handlers.
 */
package app.click;

import android.view.View;

import androidx.navigation.CardSliderLayoutBinding;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;

import app.listeners.ActionClickListener;

/**
 * Counselling offers: a tapped one opens its page, its buy button starts its payment.
 */
public class CounsellingAdapter extends RowAdapter<CounsellingDataModel> {
    public final CounsellingActivity activity;

    public CounsellingAdapter(CounsellingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CounsellingDataModel model = items.get(position);
        holder.title.setText(model.getCTitle());
        holder.subtitle.setText(model.getCPrice());
        holder.action.setText(R.string.buy_now);
        holder.action.setVisibility(View.VISIBLE);
        holder.action.setOnClickListener(new ActionClickListener(this, model, 14));
        // The row handler gets a CardSliderLayoutBinding built directly from the row and its
        // button, not through bind, so no id lookup or missing-view check is done.
        holder.itemView.setOnClickListener(new ItemClickDispatcher(new CardSliderLayoutBinding(holder.itemView, holder.action), model, 18));
    }
}

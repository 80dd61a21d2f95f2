/*
 * Fills common list rows with each help contact's type name and URL. Each row gets a
 * SwitchClickListener of kind 19 that carries the model, a PricingPlansBinding wrapped around the
 * row view, and this adapter.
 */
package app.click;

import com.tornevo.core.model.SocialHelpModel;

import java.util.List;

import app.listeners.SwitchClickListener;
import app.layout.PricingPlansBinding;

/**
 * Help contact rows (mail, phone, links); a tapped one mails, dials or opens its link.
 */
public final class SocialHelpAdapter extends RowAdapter<SocialHelpModel> {

    public SocialHelpAdapter(List<SocialHelpModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        SocialHelpModel model = items.get(position);
        holder.title.setText(model.getType().getType());
        holder.subtitle.setText(model.getUrl());
        holder.itemView.setOnClickListener(new SwitchClickListener(model, new PricingPlansBinding(holder.itemView, null, null, null), this, 19));
    }
}

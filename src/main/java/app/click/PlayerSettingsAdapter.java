/*
 * Shows a list of player-setting strings in a RecyclerView and marks the row at selectedIndex with
 * a tick. The showChecks flag decides the view type for all rows at once. Both holder classes bind
 * the same item layout, but checked rows get a SelectionClickListener and plain rows a
 * SettingClickListener, each given the adapter, the item text and the position. Every field is
 * final, so showing a different selection needs a new adapter.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayerSettingsItemBinding;

import com.bumptech.glide.Glide;
import com.qadumq.rogwxgop.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayerSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Always 1; plain rows use view type 0.
     */
    public final int checkedViewType;
    public final List<String> items;
    public final OnItemSelectedListener listener;
    /**
     * Row that gets the tick; a value outside 0 to size minus 1, such as -1, ticks no row.
     */
    public final int selectedIndex;
    public final boolean showChecks;

    public interface OnItemSelectedListener {
        void onItemSelected(boolean isChecked, String item, int position);
    }

    public final class PlainViewHolder extends RecyclerView.ViewHolder {
        public final PlayerSettingsItemBinding binding;

        public PlainViewHolder(View view) {
            super(view);
            this.binding = PlayerSettingsItemBinding.bind(view);
        }
    }

    public final class CheckedViewHolder extends RecyclerView.ViewHolder {
        public final PlayerSettingsItemBinding binding;

        public CheckedViewHolder(View view) {
            super(view);
            this.binding = PlayerSettingsItemBinding.bind(view);
        }
    }

    public PlayerSettingsAdapter(List<String> items, int selectedIndex, boolean showChecks, OnItemSelectedListener listener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.showChecks = showChecks;
        this.listener = listener;
        this.checkedViewType = 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The position is ignored: every row is type 1 when showChecks is true and type 0
        // otherwise.
        if (this.showChecks) {
            return this.checkedViewType;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not showChecks, picks the branch; the two agree because
        // onCreateViewHolder picks the class from the same view type.
        boolean isChecked = holder instanceof CheckedViewHolder;
        Integer tickIcon = R.drawable.ic_tick;
        if (isChecked) {
            CheckedViewHolder checkedViewHolder = (CheckedViewHolder) holder;
            String item = this.items.get(position);
            if (this.selectedIndex == position) {
                Glide.with(checkedViewHolder.binding.getRoot().getContext()).load(tickIcon).into(checkedViewHolder.binding.checkIcon);
            } else {
                // Clearing the icon matters because holders are recycled, and a view that once
                // showed the tick would otherwise keep it.
                checkedViewHolder.binding.checkIcon.setImageDrawable(null);
            }
            checkedViewHolder.binding.titleText.setText(item);
            checkedViewHolder.binding.getRoot().setOnClickListener(new SelectionClickListener(this, item, position, 1));
            return;
        }
        PlainViewHolder plainViewHolder = (PlainViewHolder) holder;
        String plainItem = this.items.get(position);
        PlayerSettingsItemBinding binding = plainViewHolder.binding;
        if (this.selectedIndex == position) {
            Glide.with(binding.getRoot().getContext()).load(tickIcon).into(plainViewHolder.binding.checkIcon);
        } else {
            plainViewHolder.binding.checkIcon.setImageDrawable(null);
        }
        plainViewHolder.binding.titleText.setText(plainItem);
        // Plain rows get SettingClickListener where checked rows get SelectionClickListener; both
        // receive this adapter, the item, its position and 1.
        plainViewHolder.binding.getRoot().setOnClickListener(new SettingClickListener(this, plainItem, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 1 yields a PlainViewHolder.
        if (viewType == this.checkedViewType) {
            return new CheckedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.player_settings_item_layout, parent, false));
        }
        return new PlainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.player_settings_item_layout, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}

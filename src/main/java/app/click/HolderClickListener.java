package app.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a live class row: passed on to the row's watch area, which plays the class.
 */
public final class HolderClickListener implements Function0<Unit> {
    public final LiveVideoAdapter.LiveVideoViewHolder holder;

    public HolderClickListener(LiveVideoAdapter.LiveVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        holder.binding.watchLayout.performClick();
        return Unit.INSTANCE;
    }
}

/*
 * Shows test series as common rows with title and offer price, plus a buy action and a share view.
 * Binding wires three click paths: the row uses a MultiClickListener of kind 1 wrapping a
 * TestSeriesHolder built from the series view cast to a Fragment. The buy action uses a
 * SwitchClickListener of kind 20 with this adapter and the holder, and share uses a
 * MultiClickListener of kind 24. Whether sharing uses dynamic links is read from AppConfig once,
 * when the adapter is built.
 */
package app.click;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

import app.listeners.SwitchClickListener;
import app.prinovex.AppConfig;
import app.view.ErrorMessageView;
import app.view.TestSeriesView;
import app.view.TextActionListener;

/**
 * Test series rows with their price: a tapped row opens the series, its buy button goes to the buy
 * flow of the listener and its share button shares it.
 */
public class TestSeriesAdapter2 extends RecyclerView.Adapter<TestSeriesAdapter2.TestSeriesViewHolder> {
    public final TestSeriesView testSeriesView;
    public final ErrorMessageView errorMessageView;
    public final TestSeriesClickListener listener;
    public final TextActionListener textActionListener;
    public final List<TestSeriesModel> items;
    public boolean isDynamicLink;

    public TestSeriesAdapter2(TestSeriesView testSeriesView, ErrorMessageView errorMessageView, TestSeriesClickListener listener, TextActionListener textActionListener, List<TestSeriesModel> items) {
        this.testSeriesView = testSeriesView;
        this.errorMessageView = errorMessageView;
        this.listener = listener;
        this.textActionListener = textActionListener;
        this.items = items;
        // The setting is read only here. A later config change is not seen unless isDynamicLink is
        // set again, which is possible because the field is public and mutable.
        this.isDynamicLink = AppConfig.isTestsDynamicLinkSharing();
    }

    public void refresh() {
        // Rebinds every row with no per-item animation. Call it after editing the items list in
        // place.
        notifyDataSetChanged();
    }

    @Override
    public TestSeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesViewHolder(RowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TestSeriesViewHolder holder, int position) {
        TestSeriesModel model = items.get(position);
        holder.row.title.setText(model.getTitle());
        holder.row.subtitle.setText(model.getOfferPrice());
        // The cast requires testSeriesView to be a Fragment. A new TestSeriesHolder is made on
        // each bind.
        holder.itemView.setOnClickListener(new MultiClickListener(new TestSeriesHolder((Fragment) testSeriesView), model, 1));
        // A bought series has no buy button.
        holder.row.action.setVisibility("1".equals(model.getIsPaid()) ? View.GONE : View.VISIBLE);
        holder.row.action.setText(R.string.buy_now);
        holder.row.action.setOnClickListener(new SwitchClickListener(this, holder, model, 20));
        holder.share.setVisibility(View.VISIBLE);
        holder.share.setOnClickListener(new MultiClickListener(this, model, 24));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One test series row. */
    public static class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final RowHolder row;
        public final ViewBinding binding;
        public final TextView share;

        public TestSeriesViewHolder(View itemView) {
            super(itemView);
            row = new RowHolder(itemView);
            // ViewBinding has one abstract method, getRoot, so a lambda that returns the row view
            // serves as its binding.
            binding = () -> itemView;
            share = itemView.findViewById(R.id.row_share);
        }
    }

    /** Told when a series is bought, its demo asked for, selected or shared. */
    public interface TestSeriesClickListener {
        void onTestSeriesClicked(TestSeriesModel testSeries);

        void onViewDemoClicked(String testSeriesId);

        /**
         * Unless a listener overrides this, a buy tap is treated the same as tapping the series.
         */
        default void onBuyNowClicked(TestSeriesModel testSeries) {
            onTestSeriesClicked(testSeries);
        }

        default void onSeriesSelected(String title) {
        }

        default void onSeriesLinkShared(DynamicLinkModel dynamicLinkModel) {
        }
    }
}

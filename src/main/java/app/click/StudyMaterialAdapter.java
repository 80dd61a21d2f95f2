/*
 * Lists study materials with a View action on each row. A tap first disables the action and posts
 * a DispatchRunnable of kind 0, to run one second later on the main thread. It then either opens
 * the file in the PDF viewer with its link and title, or shows a dialog whose buy button starts
 * the item payment flow. ItemBinding looks up the row's views by id once per holder.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;

import java.util.List;

import app.ui.AppUtils;
import app.view.StudyView;

/**
 * Study materials as rows; View opens the file when it is free, purchased or priced at zero, and
 * otherwise asks to buy it.
 */
public final class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.ItemViewHolder> {
    public final Context context;
    public final List<StudyModel> items;
    public final boolean isPurchased;
    public final StudyView studyView;

    public StudyMaterialAdapter(Context context, List<StudyModel> items) {
        // Short form for lists that have no purchased override and no StudyView.
        this(context, items, false, null);
    }

    public StudyMaterialAdapter(Context context, List<StudyModel> items, boolean isPurchased, StudyView studyView) {
        this.context = context;
        this.items = items;
        this.isPurchased = isPurchased;
        this.studyView = studyView;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.study_material_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        StudyModel item = items.get(position);
        ((TextView) holder.binding.title).setText(item.getTitle());
        holder.binding.actionView.setOnClickListener(v -> {
            // Disabled until DispatchRunnable kind 0 turns it back on, so a double tap opens one screen.
            v.setEnabled(false);
            // This is posted before the branch below, so it runs after about 1000 ms whichever way
            // the tap goes. The runnable carries this row's holder.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(holder, 0), 1000);
            // All of these checks are string equality. A price of "0" opens the file directly,
            // while "0.00" leads to the buy dialog. Calling equals on the literal means a null
            // field simply fails its check.
            if (isPurchased || "1".equals(item.getFreeStatus()) || "1".equals(item.getPurchasedStatus()) || "0".equals(item.getPrice())) {
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", item.getFileLink());
                intent.putExtra("title", item.getTitle());
                context.startActivity(intent);
            } else {
                // The cast holds only when the adapter's context is an Activity. The payment model
                // carries the id, the StudyMaterial type, the title and the price; its other
                // fields are empty, zero, null or false.
                new AlertDialog.Builder(context).setMessage(R.string.purchase_to_view)
                        .setPositiveButton(R.string.buy_now, (dialog, which) -> AppUtils.showItemPayment((Activity) context,
                                new DialogPaymentModel(item.getId(), PurchaseType.StudyMaterial, item.getTitle(), "", item.getPrice(),
                                        "", "", "", 0, 0, "", null, "", null, false, null, null, ""), null))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Views of one row. */
    public static final class ItemBinding {
        public final View title;
        public final View actionView;

        ItemBinding(View root) {
            title = root.findViewById(R.id.title);
            actionView = root.findViewById(R.id.view);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        ItemViewHolder(View view) {
            super(view);
            binding = new ItemBinding(view);
        }
    }
}

/*
 * Adapter for the purchases list. setItems replaces the whole list and redraws it. Each row reuses
 * the course item layout, and only the title and the invoice and download buttons are used. The
 * invoice button calls back to the PurchasesView with the purchase's invoice. The download
 * button's listener depends on whether an invoice exists, so the same button acts as a
 * purchase-row or a download-row action.
 */
package click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.MyPurchaseModel;

import java.util.ArrayList;
import java.util.List;

import app.click.MultiClickListener;
import app.click.PurchaseAdapter;
import app.ui.AppUtils;
import app.ui.binding.CourseItemBinding;
import view.PurchasesView;

/**
 * The list of the user's purchases; a purchase with an invoice gets a button that opens it, and one
 * with a download link a button that opens the link.
 */
public final class ClickHandler extends RecyclerView.Adapter<ClickHandler.PurchaseViewHolder> {
    public final PurchasesView view;
    public final ArrayList<MyPurchaseModel> items = new ArrayList<>();

    public ClickHandler(PurchasesView view) {
        this.view = view;
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the passed list do not
     * show until setItems runs again. A null list throws NullPointerException in addAll.
     */
    public void setItems(List<MyPurchaseModel> purchases) {
        items.clear();
        items.addAll(purchases);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PurchaseViewHolder(new CourseItemBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseViewHolder holder, int position) {
        MyPurchaseModel purchase = items.get(position);
        CourseItemBinding binding = holder.binding;
        binding.tvItemName.setText(purchase.getTitle());
        // Rows are recycled, so every view this row shows or hides is set on each bind. Leaving
        // one out would carry the previous purchase's state into this row.
        binding.tvItemDesc.setVisibility(View.GONE);
        binding.ivItemLogo.setVisibility(View.GONE);
        binding.btnViewCourse.setVisibility(View.GONE);
        binding.btnViewCertificate.setVisibility(View.GONE);
        boolean hasInvoice = !AppUtils.isNullOrEmpty(purchase.getInvoice());
        // A purchase with a download link gets the download button; a row with an invoice is a
        // purchase row, one without is a download row.
        boolean hasDownload = !AppUtils.isNullOrEmpty(purchase.getDownloadLink());
        binding.btnDownload.setVisibility(hasDownload ? View.VISIBLE : View.GONE);
        binding.btnDownload.setText(R.string.download);
        PurchaseAdapter.Binding download = new PurchaseAdapter.Binding(binding.btnDownload);
        // A listener is attached even when the download button is GONE, so it only matters for
        // purchases with a download link. The kinds 5 and 6 are passed on as they stand.
        binding.btnDownload.setOnClickListener(hasInvoice
                ? new MultiClickListener(new PurchaseAdapter.PurchaseHolder(download), purchase, 5)
                : new MultiClickListener(new PurchaseAdapter.DownloadHolder(download), purchase, 6));
        binding.btnViewInvoice.setVisibility(hasInvoice ? View.VISIBLE : View.GONE);
        // The lambda captures this row's purchase, so a recycled holder always opens the invoice
        // of the purchase it was last bound to.
        binding.btnViewInvoice.setOnClickListener(v -> view.openInvoice(purchase.getInvoice()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One purchase row.
     */
    public static final class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public PurchaseViewHolder(CourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Lists YouTube classes shown in a dialog, from a list held by reference. A tap goes to
 * ItemClickDispatcher tagged 26 with the adapter and class. A long press goes to
 * ItemClickDispatcher tagged 27 with a PdfListener wrapping the adapter.
 */
package app.click;

import android.app.Activity;
import android.app.Dialog;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

import java.util.List;

/**
 * YouTube classes in a dialog; a tap plays the class, a long press opens its PDF.
 */
public final class YoutubeClassAdapter extends RowAdapter<AllRecordYoutubeClassModel> {
    public final Activity activity;
    public final Dialog dialog;

    public YoutubeClassAdapter(Activity activity, Dialog dialog, List<AllRecordYoutubeClassModel> items) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        AllRecordYoutubeClassModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, item, 26));
        PdfListener pdfListener = new PdfListener(this);
        // Returning true consumes the long press, so the ordinary click is not also delivered for
        // it.
        holder.itemView.setOnLongClickListener(v -> {
            new ItemClickDispatcher(pdfListener, item, 27).onClick(v);
            return true;
        });
    }

    /** Opens the PDF of a class, through the adapter's activity. */
    public static final class PdfListener {
        public final YoutubeClassAdapter adapter;

        public PdfListener(YoutubeClassAdapter adapter) {
            this.adapter = adapter;
        }
    }
}

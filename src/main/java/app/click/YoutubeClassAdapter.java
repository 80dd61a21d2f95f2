package app.click;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

import java.util.List;

/**
 * YouTube classes in a dialog; a tap plays the class, a long press opens its PDF.
 */
public final class YoutubeClassAdapter extends RecyclerView.Adapter<YoutubeClassAdapter.ViewHolder> {
    public final Activity activity;
    public final Dialog dialog;
    public final List<AllRecordYoutubeClassModel> items;

    public YoutubeClassAdapter(Activity activity, Dialog dialog, List<AllRecordYoutubeClassModel> items) {
        this.activity = activity;
        this.dialog = dialog;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllRecordYoutubeClassModel item = items.get(position);
        holder.text.setText(item.getTitle());
        holder.itemView.setOnClickListener(new b_2(this, item, 26));
        PdfListener pdfListener = new PdfListener(this);
        holder.itemView.setOnLongClickListener(v -> {
            new b_2(pdfListener, item, 27).onClick(v);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Opens the PDF of a class, through the adapter's activity. */
    public static final class PdfListener {
        public final YoutubeClassAdapter adapter;

        public PdfListener(YoutubeClassAdapter adapter) {
            this.adapter = adapter;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }
}

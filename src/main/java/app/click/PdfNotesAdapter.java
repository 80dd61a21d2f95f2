package app.click;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

/**
 * The PDF notes of a category, one row each; a tapped note opens in the PDF viewer.
 */
public class PdfNotesAdapter extends RowAdapter<PDFNotesDynamicDataModel> {
    public final Context context;

    public PdfNotesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        PDFNotesDynamicDataModel note = items.get(position);
        holder.title.setText(note.getTitle());
        holder.itemView.setOnClickListener(new MultiClickListener(this, note, 0));
    }

    /** Opens a note's PDF in the viewer. */
    public void openNote(PDFNotesDynamicDataModel note) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", note.getPdfLink());
        intent.putExtra("title", note.getTitle());
        context.startActivity(intent);
    }
}

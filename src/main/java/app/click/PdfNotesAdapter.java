package app.click;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

/**
 * Dynamic PDF notes list; a tapped note opens in the PDF viewer.
 */
public class PdfNotesAdapter {
    public final Context context;

    public PdfNotesAdapter(Context context) {
        this.context = context;
    }

    /** Opens a note's PDF in the viewer. */
    public void openNote(PDFNotesDynamicDataModel note) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", note.getPdfLink());
        intent.putExtra("title", note.getTitle());
        context.startActivity(intent);
    }
}

/*
 * Robolectric tests of the notes category screens and the PDF viewer. openCategory launches a
 * notes screen as its tile does, taps a category, and returns the PdfNotesFragment that replaces
 * the category list; tapRow lays out that fragment's list, taps a note and returns the viewer
 * intent. A failure case swaps a canned response for an error envelope before launch. The
 * viewer-download test swaps in a page-less PdfRenderer shadow, then compares the downloaded file
 * with the one the fake server ships.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;

import fragment.PdfNotesFragment;
import server.AppServer;

public class PdfNotesTest extends AppTest {

    @Test
    public void aCategoryListsItsNotesAndATappedNoteOpensInTheViewer() {
        // Position 0 is the first served category; the request below shows it by name.
        PdfNotesFragment notes = openCategory(PDFNotesDynamicActivity.class, 0);
        waitFor(() -> notes.list.getAdapter().getItemCount() == 2);
        AppServer.Request request = server.lastRequest("get/notes2_list");
        assertEquals("Quantitative Aptitude", request.query.get("category"));
        // start is 0 for the first page of notes.
        assertEquals("0", request.query.get("start"));

        Intent viewer = tapRow(notes.list, 1);
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Profit and Loss", viewer.getStringExtra("title"));
        // The viewer URL is the server's base URL plus the note's file path.
        assertEquals(server.baseUrl() + "files/notes.pdf", viewer.getStringExtra("url"));
    }

    @Test
    public void theNotesScreenListsANotesCategoryFromItsOwnLists() {
        // NoteActivity extends PDFNotesDynamicActivity, so the same helper opens it; it asks the
        // notes_list endpoint instead.
        PdfNotesFragment notes = openCategory(NoteActivity.class, 1);
        waitFor(() -> notes.list.getAdapter().getItemCount() == 1);
        assertEquals("Geography", server.lastRequest("get/notes_list").query.get("category"));

        Intent viewer = tapRow(notes.list, 0);
        assertEquals("Rivers of India", viewer.getStringExtra("title"));
        // Notes opened from this screen carry save_flag "0".
        assertEquals("0", viewer.getStringExtra("save_flag"));
    }

    @Test
    public void aCategoryTheServerRefusesShowsNoData() {
        // The endpoint now answers with a 403 envelope and no data.
        server.data().getAsJsonObject("get").add("get/notes2_list", AppServer.envelope(403, "Not allowed", null));
        PdfNotesFragment notes = openCategory(PDFNotesDynamicActivity.class, 0);
        View noData = notes.requireView().findViewById(R.id.no_data_layout);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notes.list.getVisibility());
        assertEquals("No data available", ((TextView) noData.findViewById(R.id.no_data_text)).getText().toString());
    }

    @Test
    @Config(shadows = PageLessPdfRenderer.class)
    public void theViewerDownloadsTheNotesFileBeforeShowingIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("title", "Percentages").putExtra("url", server.baseUrl() + "files/notes.pdf");
        PdfViewerActivity viewer = launch(PdfViewerActivity.class, intent);
        View progress = viewer.findViewById(R.id.progressBar);
        // The progress bar hides once the download finishes.
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals("Percentages", ((TextView) viewer.findViewById(R.id.pdf_title)).getText().toString());
        // The pages are drawn by PdfRenderer, whose native part Robolectric can't run (see
        // PageLessPdfRenderer), so this checks the file the viewer hands to it.
        try (InputStream shipped = getClass().getClassLoader().getResourceAsStream("server/files/notes.pdf")) {
            // The check is byte for byte against the file shipped with the fake server.
            assertArrayEquals(shipped.readAllBytes(), Files.readAllBytes(viewer.pdfFile.toPath()));
        }
        // The download is saved directly in the app's files folder.
        assertEquals(viewer.getFilesDir(), viewer.pdfFile.getParentFile());
    }

    @Test
    public void aFileTheServerDoesNotHaveShowsTheLoadError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("title", "Gone").putExtra("url", server.baseUrl() + "files/missing.pdf");
        launch(PdfViewerActivity.class, intent);
        // The toast appears only after the failed download, so the test waits for it.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not load the PDF", ShadowToast.getTextOfLatestToast());
    }

    /** PdfRenderer without its native part, which Robolectric can't run: a document of no pages. */
    @Implements(PdfRenderer.class)
    public static class PageLessPdfRenderer {
        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) {
        }

        @Implementation
        protected int getPageCount() {
            // Zero pages means the viewer never asks for a page, so no native code is reached.
            return 0;
        }

        @Implementation
        protected void close() {
        }
    }

    /** Opens the notes screen as its tile does and taps the category at position. */
    private <T extends PDFNotesDynamicActivity> PdfNotesFragment openCategory(Class<T> screen, int position) {
        // The "Docs" title matches how the home tile opens this screen.
        T activity = launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", "Docs"));
        ListView categories = activity.findViewById(R.id.row_list);
        waitFor(() -> categories.getAdapter() != null);
        // A null view is allowed here; the id is given as the position.
        categories.performItemClick(null, position, position);
        // The category tap adds the notes fragment asynchronously, so the test waits until one is
        // present.
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(View.GONE, categories.getVisibility());
        // The first fragment in the manager is the notes fragment just added.
        return (PdfNotesFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static Intent tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        // A layout pass creates the child rows that getChildAt reads.
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).performClick();
        return nextStarted();
    }
}

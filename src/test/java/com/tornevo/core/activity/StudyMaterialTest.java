/*
 * Robolectric tests of the study material screens: e-books from the PDF section, the study
 * material tile with its categories and notes, a material whose file the server lacks, a refused
 * category list and the external books list. open reports Wi-Fi and launches a titled host screen.
 * listOf waits until the first fragment's list holds two server items and lays it out. The tests
 * tap rows and check the request's query, the viewer started, the dialogs shown or the fragment
 * left on screen. Two tests run a pull-down refresh or a Back press while a server answer is still
 * pending.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.course.CourseTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import fragment.PdfNotesFragment;
import server.AppServer;

public class StudyMaterialTest extends AppTest {

    @Test
    public void eBooksListThePdfSectionAFreeOneOpensAndAPaidOneAsksToBuy() {
        startFromSplash();
        StudyMaterialActivity screen = open(StudyMaterialActivity.class, new Intent().putExtra("isEBook", true));
        RecyclerView list = listOf(screen);
        // E-books request the PDF section with type 1.
        assertEquals("1", server.lastRequest("get/pdfsection").query.get("type"));

        // The first e-book opens the viewer directly with a file URL on the server's base URL. The
        // second asks to be bought first.
        list.getChildAt(0).findViewById(R.id.view).performClick();
        Intent viewer = nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/notes.pdf", viewer.getStringExtra("url"));

        list.getChildAt(1).findViewById(R.id.view).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Purchase this item to view it", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idled so that the dialog raised after the confirmation is shown before it is read as the
        // latest dialog.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Complete English Grammar", ((TextView) sheet.findViewById(R.id.course_title)).getText().toString());
        assertEquals("₹ 199.00", ((TextView) sheet.findViewById(R.id.base_price)).getText().toString());
        // Buying goes through the sheet, so no activity is started.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anEmptyEBookSectionSaysThereIsNoData() {
        // Emptying the stored pdfsection list makes the server answer with no items.
        server.list("pdfsection").asList().clear();
        startFromSplash();
        StudyMaterialActivity screen = open(StudyMaterialActivity.class, new Intent().putExtra("isEBook", true));
        waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        waitForAnswers();
        View shown = screen.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("No data available", ((TextView) shown.findViewById(R.id.no_data_text)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void theStudyMaterialTileListsItsCategoriesWhoseNotesOpenOverTypeElevenEvenAsAPullDownIsAnswered() {
        // The first home tile becomes a study-material tile, so clickHomeTile(0) opens it.
        firstTileIs("STUDY_MATERIAL", "Study");
        StudyMaterialActivity screen = launch(StudyMaterialActivity.class, CourseTest.clickHomeTile(0));
        RecyclerView list = listOf(screen);
        // The study-material list is requested with type 11.
        assertEquals("11", server.lastRequest("get/studymaterialbytype").query.get("type"));
        assertEquals("Current Affairs Capsule", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        RecyclerView categories = screen.findViewById(R.id.category_list);
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        layOut(categories);
        assertEquals("Polity", ((TextView) categories.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
        // Pulled down, then a category tapped at once: the list's answer comes after the notes replaced it.
        RecyclerView.Adapter<?> before = list.getAdapter();
        pullDown(screen.findViewById(R.id.ebookRefresh));
        categories.getChildAt(1).performClick();
        // Commits the swap to the notes fragment at once, so the notes are in the container while
        // the refreshed list's answer is still pending.
        screen.getSupportFragmentManager().executePendingTransactions();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PdfNotesFragment);
        // The refreshed list gets a new adapter even though its fragment is no longer shown.
        waitFor(() -> list.getAdapter() != before);
        RecyclerView notes = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.eBook_rcv);
        waitFor(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() == 1);
        // The second category's name is sent as the notes query.
        assertEquals("Geography", server.lastRequest("get/notes_list").query.get("category"));
        layOut(notes);
        assertEquals("Rivers of India", ((TextView) notes.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
    }

    @Test
    public void backPressedBeforeACategorysNotesArriveLeavesTheStudyMaterialShownWhenTheyDo() {
        firstTileIs("STUDY_MATERIAL", "Study");
        StudyMaterialActivity screen = launch(StudyMaterialActivity.class, CourseTest.clickHomeTile(0));
        listOf(screen);
        RecyclerView categories = screen.findViewById(R.id.category_list);
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        layOut(categories);
        categories.getChildAt(1).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        PdfNotesFragment notes = (PdfNotesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Back pops the notes fragment before its request is answered.
        screen.getOnBackPressedDispatcher().onBackPressed();
        // The notes answer comes after Back: the popped screen takes it without its view.
        waitFor(() -> notes.list.getAdapter() != notes.adapter);
        assertEquals("Geography", server.lastRequest("get/notes_list").query.get("category"));
        assertFalse(screen.isFinishing());
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The study material fragment is back and resumed, and the activity itself stays open.
        assertTrue(shown instanceof fragment.StudyMaterialFragment && shown.isResumed());
    }

    @Test
    public void aMaterialWhoseFileTheServerLacksFailsEachTryAndLeavesNoFile() {
        // Points the first material at a file path for which the server has no file.
        server.list("studymaterial").get(0).getAsJsonObject().addProperty("fileLink", "files/capsule.pdf");
        firstTileIs("STUDY_MATERIAL", "Study");
        RecyclerView list = listOf(launch(StudyMaterialActivity.class, CourseTest.clickHomeTile(0)));
        // Two tries, each with a new viewer, show that one failure does not block the next; the
        // toast count rises by one per try.
        for (int tries = 1; tries <= 2; tries++) {
            list.getChildAt(0).findViewById(R.id.view).performClick();
            PdfViewerActivity viewer = launch(PdfViewerActivity.class, nextStarted());
            // A final copy of the loop counter for the lambda.
            int shown = tries;
            waitFor(() -> ShadowToast.shownToastCount() == shown);
            assertEquals("Could not load the PDF", ShadowToast.getTextOfLatestToast());
            // The progress bar stays visible after the failure.
            assertEquals(View.VISIBLE, viewer.findViewById(R.id.progressBar).getVisibility());
            // No file is left in the viewer's files directory.
            assertFalse(new File(viewer.getFilesDir(), "capsule.pdf").exists());
            // Advances the main looper by a second before the next try.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void refusedStudyMaterialCategoriesAreSaid() {
        // A 403 envelope for the category request. Its message must reach the user as a toast.
        server.data().getAsJsonObject("get").add("get/studymaterial_unique_categories", AppServer.envelope(403, "No categories for your class", null));
        listOf(open(StudyMaterialActivity.class, new Intent()));
        waitFor(() -> "No categories for your class".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void externalBooksListTypeFour() {
        RecyclerView list = listOf(open(ExternalBookActivity.class, new Intent()));
        // External books use the same endpoint with type 4.
        assertEquals("4", server.lastRequest("get/studymaterialbytype").query.get("type"));
        assertEquals("Indian Polity", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    private static <T extends TitledHostActivity> T open(Class<T> screen, Intent extras) {
        onWifi(RuntimeEnvironment.getApplication());
        // setClass points the intent at the given screen, and a title extra is always added.
        return launch(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen).putExtra("title", "Study"));
    }

    /** The screen's list once the server's items are in it, laid out. */
    private static RecyclerView listOf(TitledHostActivity screen) {
        waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        // The first attached fragment is the one whose list is read.
        Fragment shown = screen.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> shown.getView() != null);
        RecyclerView list = shown.requireView().findViewById(R.id.eBook_rcv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // An unspecified measure and then a 1080 by 1920 layout create the rows as children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

}

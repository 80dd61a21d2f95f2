/*
 * Exercises the quiz screens and provides helpers that OmrTest and TakingATestTest also call.
 * openTile opens the screen that a home tile type maps to, quizList waits for a quiz list of a
 * given size and lays it out, and shown waits for a fragment of a given class with a created view.
 * One test takes a daily quiz through its result, share and full solution. The other follows the
 * quiz series tile into an unpaid series' free tests and checks the test titles request is made
 * twice.
 */
package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.course.CourseTest;
import com.tornevo.core.model.TileType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ui.fragment.FullSolutionFragment;
import app.ui.fragment.QuizResultFragment;
import app.ui.fragment.QuizSubjectiveFragment;
import fragment.QuizFragment;

public class QuizTest extends AppTest {

    /** The screen a tile of the given type opens, as the home opens it. */
    static <T extends Activity> T openTile(Class<T> type, String tileType) {
        // TileType maps the tile type string to the intent the home would fire. Asserting its
        // component first makes a wrong mapping fail here, not somewhere inside launch.
        Intent intent = TileType.INSTANCE.getTileActivity(RuntimeEnvironment.getApplication(), tileType);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    static RecyclerView quizList(DailyQuizActivity screen, int size) {
        RecyclerView list = screen.findViewById(R.id.quiz_list);
        // Waits for exactly size rows, not just any row, so a partly filled list is never laid out
        // and indexed.
        waitFor(() -> list.getAdapter().getItemCount() == size);
        TestSeriesTest.layout(list);
        return list;
    }

    static Fragment shown(androidx.fragment.app.FragmentActivity screen, Class<?> type) {
        // A one-slot array lets the lambda keep the fragment it found, since a lambda cannot
        // assign a local variable. The value seen on the passing check is the one returned.
        Fragment[] shown = new Fragment[1];
        // Both checks are needed. The container may still hold another fragment, and a fragment of
        // the right class may not have created its view yet.
        waitFor(() -> type.isInstance(shown[0] = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)) && shown[0].getView() != null);
        return shown[0];
    }

    @Test
    public void aDailyQuizIsTakenAndItsScoreSolutionsAndShareShown() {
        DailyQuizActivity quizzes = openTile(DailyQuizActivity.class, "DAILY_QUIZ");
        // Four quizzes are listed. Attempting the first switches this same screen to its quiz_play
        // panel rather than starting another activity.
        quizList(quizzes, 4).getChildAt(0).findViewById(R.id.quiz_attempt).performClick();
        waitFor(() -> quizzes.findViewById(R.id.quiz_play).getVisibility() == View.VISIBLE);
        assertEquals("Q1. Which planet is known as the Red Planet?", TakingATestTest.text(quizzes.getWindow().getDecorView(), R.id.question_text));
        RadioGroup options = quizzes.findViewById(R.id.option_group);
        // Option 1 on the first question and option 0 on the second. The later Score 1 / 2 means
        // exactly one of these is the right answer.
        options.getChildAt(1).performClick();
        quizzes.findViewById(R.id.next_button).performClick();
        options.getChildAt(0).performClick();
        quizzes.findViewById(R.id.next_button).performClick();

        View result = shown(quizzes, QuizResultFragment.class).getView();
        // The attempt is posted as a form whose quizid is 41, the first quiz's id.
        assertEquals("41", server.lastRequest("post/quizattempt").form.get("quizid"));
        assertEquals("Score 1 / 2", TakingATestTest.text(result, R.id.title));
        result.findViewById(R.id.share).performClick();
        Intent share = nextStarted();
        // The share is sent as an intent wrapped in EXTRA_INTENT. Its text must contain the score
        // written as 1/2 followed by a space.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains("1/2 "));

        RecyclerView solutions = result.findViewById(R.id.solution_list);
        TestSeriesTest.layout(solutions);
        // Row 1 is the second question. Its full solution shows the correct option next to the
        // wrong one the user chose.
        solutions.getChildAt(1).findViewById(R.id.action_button).performClick();
        View full = shown(quizzes, FullSolutionFragment.class).getView();
        assertEquals("Canberra", TakingATestTest.text(full, R.id.correct_option));
        assertEquals("Sydney", TakingATestTest.text(full, R.id.wrong_option));
    }

    @Test
    public void theQuizSeriesTileOpensTheFreeTestsOfAnUnpaidSeriesAlsoFetchedInTheBackground() {
        firstTileIs("QUIZ_SERIES", "Quizzes");
        QuizTestSeriesActivity series = launch(QuizTestSeriesActivity.class, CourseTest.clickHomeTile(0));
        ListView rows = shown(series, QuizFragment.class).getView().findViewById(R.id.result_list);
        waitFor(() -> rows.getCount() == 2);
        // Row 1 is the unpaid series. Its click replaces the container with
        // QuizSubjectiveFragment, which lists only the series' one free test.
        rows.performItemClick(null, 1, 1);
        QuizSubjectiveFragment tests = (QuizSubjectiveFragment) shown(series, QuizSubjectiveFragment.class);
        waitFor(() -> tests.recyclerAdapter.getItemCount() == 1);
        assertEquals("RBI Policy Summary", tests.recyclerAdapter.items.get(0).getTitle());
        // The wait ends only when get/test_titleV2 has been requested twice: the request that
        // filled the list plus the fetch in the background.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("get/test_titleV2")).count() == 2);
    }
}

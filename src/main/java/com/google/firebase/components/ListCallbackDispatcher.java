/*
 * Routes several unrelated UI, billing and task callbacks through one object that implements four
 * listener interfaces. The constructor stores a target and an index, and neither changes
 * afterward. onRefresh is the only method that reads the index: it casts the target to the
 * matching fragment and starts that screen's reload. The other three callbacks always cast the
 * target to one fixed type: BillingResult, CountDownLatch or TelegramFragment. No state is shared
 * beyond the two final fields.
 */
package com.google.firebase.components;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.tornevo.core.model.TelegramModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import fragment.LiveFragment;
import app.ui.fragment.TestSolutionFragment;
import fragment.ClassesFragment;
import fragment.QuizFragment;
import app.ui.fragment.QuizSubjectiveFragment;
import app.ui.fragment.MyCoursesFragment;
import fragment.StudyMaterialFragment;
import fragment.PdfNotesFragment;
import fragment.ProgressFragment;
import fragment.NavigationFragment;
import fragment.LiveStreamFragment;
import app.ui.fragment.ChoiceFragment;
import app.ui.fragment.TestReportFragment;
import fragment.TelegramFragment;
import fragment.HistoryFragment;

import app.click.PdfNotesAdapter;
import app.prinovex.AppConfig;
import click.ClickHelper;
import logging.Logger2;

import java.util.concurrent.CountDownLatch;

/* Shared callback; the index passed to the constructor selects which behaviour runs. */
public final class ListCallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, ClickHelper.Listener, Continuation, AcknowledgePurchaseResponseListener {
    /**
     * Selects which behaviour each callback method runs; every method casts target to the type that its
     * index expects.
     */
    public final int kind;
    /**
     * The target's type depends on kind, so pairing a target with the wrong index throws
     * ClassCastException when the callback fires.
     */
    public final Object target;

    public ListCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // The logged code and message come from the BillingResult held in target, not from the
        // result argument, and kind is not consulted.
        BillingResult billingResult = (BillingResult) this.target;
        Logger2.debug("Acknowledge " + billingResult.getResponseCode() + " | " + billingResult.getDebugMessage());
    }

    /* Reloads the data of the screen selected by the index. */
    @Override
    public void onRefresh() {
        // Any index not listed here, including 11, takes the default branch, which casts target to
        // LiveStreamFragment.
        switch (this.kind) {
            case 0: {
                LiveFragment fragment = (LiveFragment) this.target;
                // A new course loads its live list through getNewCourseLive, and any other course
                // loads upcoming classes instead; both requests are keyed by courseId.
                if (fragment.isNewCourse) {
                    fragment.viewModel.getNewCourseLive(fragment.courseId, fragment);
                } else {
                    fragment.viewModel.getLiveUpcomingClass(fragment.courseId, fragment);
                }
                // Previous live videos are fetched as a separate request unless the app
                // configuration hides them, so one refresh issues either one or two calls.
                if (!AppConfig.hidePreviousLiveVideos()) {
                    fragment.viewModel.getPreviousLiveVideos(fragment.courseId, fragment.isNewCourse, fragment);
                }
                return;
            }
            case 1: {
                ClassesFragment fragment = (ClassesFragment) this.target;
                fragment.reload();
                return;
            }
            case 2: {
                MyCoursesFragment fragment = (MyCoursesFragment) this.target;
                fragment.viewModel.fetchMyCoursesByClass(fragment.classId, fragment.listener);
                return;
            }
            case 3: {
                NavigationFragment fragment = (NavigationFragment) this.target;
                // The flag is set before the fetch starts, so it is already true when the fetch
                // runs.
                fragment.isRefreshing = true;
                fragment.viewModel.fetchNavigationLiveClasses(fragment.listener, 0);
                return;
            }
            case 4: {
                ChoiceFragment fragment = (ChoiceFragment) this.target;
                String parentId = fragment.parentId;
                // A null parentId is sent as -1, and "12" is sent as 12. A non-numeric id makes
                // Integer.parseInt throw NumberFormatException before any fetch starts.
                fragment.testSeriesViewModel.fetchTestTitle(fragment, fragment.testSeriesModel, true, parentId != null ? Integer.parseInt(parentId) : -1);
                return;
            }
            case 5: {
                // This runs exactly the same reload as index 4, so either index gives the same
                // refresh for a ChoiceFragment.
                ChoiceFragment fragment = (ChoiceFragment) this.target;
                String parentId = fragment.parentId;
                fragment.testSeriesViewModel.fetchTestTitle(fragment, fragment.testSeriesModel, true, parentId != null ? Integer.parseInt(parentId) : -1);
                return;
            }
            case 6: {
                PdfNotesFragment fragment = (PdfNotesFragment) this.target;
                // Empty the list before loading it again.
                PdfNotesAdapter adapter = fragment.adapter;
                // The size is captured before clear() so that notifyItemRangeRemoved(0, count)
                // covers every row that was removed.
                int count = adapter.getItemCount();
                adapter.items.clear();
                adapter.notifyItemRangeRemoved(0, count);
                fragment.viewModel.getPDFNotesDynamicList(fragment, fragment.parentId, 0);
                return;
            }
            case 7: {
                QuizFragment fragment = (QuizFragment) this.target;
                fragment.viewModel.fetchQuizTestSeries(fragment);
                return;
            }
            case 8: {
                QuizSubjectiveFragment fragment = (QuizSubjectiveFragment) this.target;
                String id = fragment.quizTestSeriesData.getId();
                String parentId = fragment.getSubjectId();
                // Unlike the ChoiceFragment cases, the parent id stays a string here, with null
                // replaced by "-1" instead of being parsed.
                fragment.testSeriesViewModel.fetchQuizTestTitles(fragment, id, parentId == null ? "-1" : parentId);
                return;
            }
            case 9: {
                ProgressFragment fragment = (ProgressFragment) this.target;
                fragment.refresh();
                return;
            }
            case 10: {
                StudyMaterialFragment fragment = (StudyMaterialFragment) this.target;
                fragment.viewModel.getStudyMaterialsByType("11", fragment);
                return;
            }
            case 12: {
                TestReportFragment fragment = (TestReportFragment) this.target;
                fragment.refresh();
                return;
            }
            case 13: {
                HistoryFragment fragment = (HistoryFragment) this.target;
                fragment.refresh();
                return;
            }
            case 14: {
                TestSolutionFragment fragment = (TestSolutionFragment) this.target;
                fragment.refresh();
                return;
            }
            default: {
                // prepareRefresh is called before getLive, so its work finishes before the new
                // request starts.
                LiveStreamFragment fragment = (LiveStreamFragment) this.target;
                fragment.prepareRefresh();
                fragment.viewModel.getLive(fragment.courseId, "1", fragment);
                return;
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The task is never inspected, so each call counts the latch down once whether the task
        // succeeded or failed. Returning null gives the continuation task a null result.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
        return null;
    }

    @Override // click.ClickHelper.Listener
    public void onItemClick(TelegramModel telegramModel) {
        // The tapped item is forwarded unchanged to the fragment's own handler.
        TelegramFragment fragment = (TelegramFragment) this.target;
        fragment.onItemClick(telegramModel);
    }
}

package com.google.firebase.components;

import logging.Logger2;
import android.os.Bundle;
import android.view.Display;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.TelegramModel;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;

import fragment.LiveFragment;
import app.ui.fragment.TestSolutionFragment;
import app.ui.fragment.ChoiceFragment;
import app.ui.fragment.ObjectiveFragment;
import fragment.ClassesFragment;
import fragment.QuizFragment;
import app.ui.fragment.QuizSubjectiveFragment;
import app.ui.fragment.MyCoursesFragment;
import fragment.StudyMaterialFragment;
import fragment.PdfNotesFragment;
import fragment.ProgressFragment;
import fragment.NavigationFragment;
import fragment.LiveStreamFragment;
import app.ui.fragment.TestReportFragment;
import fragment.TelegramFragment;
import fragment.HistoryFragment;

import app.prinovex.AppConfig;
import click.ClickHelper;
import click.ItemAdapter;

import java.nio.charset.Charset;
import java.util.concurrent.CountDownLatch;

/* Shared callback; the index passed to the constructor selects which behaviour runs. */
public final class a_2 implements ComponentFactory, SwipeRefreshLayout.h_2, ClickHelper.Listener, NestedScrollView.c_2, SynchronizationGuard.CriticalSection, VideoFrameReleaseHelper.DisplayHelper.Listener, AnalyticsEventLogger, Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer, oa.a_2.b_2 {
    /**
     * Selects which behaviour each callback method runs; every method casts b to the type that its
     * index expects.
     */
    public final int a;
    /**
     * The target's type depends on a, so pairing a target with the wrong index throws
     * ClassCastException when the callback fires.
     */
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object a(ComponentContainer componentContainer) {
        // Index 0 hands back the stored object itself as the component; any other index builds it
        // through CrashlyticsRegistrar.
        switch (this.a) {
            case 0:
                return this.b;
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.b, componentContainer);
        }
    }

    /**
     * The passed result is ignored; the logged code and message come from the result captured at
     * construction.
     */
    public void f(com.android.billingclient.api.c_2 result) {
        com.android.billingclient.api.c_2 billingResult = (com.android.billingclient.api.c_2) this.b;
        Logger2.b("Acknowledge " + billingResult.a + " | " + billingResult.b);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void d(Provider provider) {
        // Index 22 fills the Crashlytics native proxy; every other index fills the auth provider
        // slot of AndroidAuthTokenProvider.
        switch (this.a) {
            case 22:
                Logger.b.a(3);
                ((CrashlyticsNativeComponentDeferredProxy) this.b).b.set((CrashlyticsNativeComponent) provider.get());
                return;
            default:
                ((AndroidAuthTokenProvider) this.b).b.set((InternalAuthProvider) provider.get());
                return;
        }
    }

    /* Reloads the data of the screen selected by the index. */
    @Override
    public void e() {
        // Any index not listed here, including 11, takes the default branch, which casts b to
        // LiveStreamFragment.
        switch (this.a) {
            case 0: {
                LiveFragment fragment = (LiveFragment) this.b;
                // A new course and an existing course load their live classes through different
                // calls.
                if (fragment.isNewCourse) {
                    fragment.viewModel.getNewCourseLive(fragment.courseId, fragment);
                } else {
                    fragment.viewModel.getLiveUpcomingClass(fragment.courseId, fragment);
                }
                // Previous videos are fetched for either kind of course unless the app config
                // hides them.
                if (!AppConfig.hidePreviousLiveVideos()) {
                    fragment.viewModel.getPreviousLiveVideos(fragment.courseId, fragment.isNewCourse, fragment);
                }
                return;
            }
            case 1: {
                ClassesFragment fragment = (ClassesFragment) this.b;
                fragment.reload();
                return;
            }
            case 2: {
                MyCoursesFragment fragment = (MyCoursesFragment) this.b;
                fragment.viewModel.fetchMyCoursesByClass(fragment.classId, fragment.listener);
                return;
            }
            case 3: {
                NavigationFragment fragment = (NavigationFragment) this.b;
                fragment.isRefreshing = true;
                fragment.viewModel.fetchNavigationLiveClasses(fragment.listener, 0);
                return;
            }
            case 4: {
                ChoiceFragment fragment = (ChoiceFragment) this.b;
                String parentId = fragment.parentId;
                // A missing parentId is sent as -1; a non-numeric one makes parseInt throw
                // NumberFormatException.
                fragment.testSeriesViewModel.fetchTestTitle(fragment, fragment.testSeriesModel, true, parentId != null ? Integer.parseInt(parentId) : -1);
                return;
            }
            case 5: {
                ObjectiveFragment fragment = (ObjectiveFragment) this.b;
                String parentId = fragment.parentId;
                fragment.testSeriesViewModel.fetchTestTitle(fragment, fragment.testSeriesModel, true, parentId != null ? Integer.parseInt(parentId) : -1);
                return;
            }
            case 6: {
                PdfNotesFragment fragment = (PdfNotesFragment) this.b;
                // Empty the list before loading it again.
                ItemAdapter adapter = fragment.adapter;
                // The size is captured before clear() so that n(0, count) covers every row that
                // was removed.
                int count = adapter.g();
                adapter.items.clear();
                adapter.n(0, count);
                // Loading restarts from 0 because the list was just emptied.
                fragment.viewModel.getPDFNotesDynamicList(fragment, fragment.parentId, 0);
                return;
            }
            case 7: {
                QuizFragment fragment = (QuizFragment) this.b;
                fragment.viewModel.fetchQuizTestSeries(fragment);
                return;
            }
            case 8: {
                QuizSubjectiveFragment fragment = (QuizSubjectiveFragment) this.b;
                String id = fragment.testSeriesModel.getId();
                String parentId = fragment.parentId;
                // A missing parentId is sent as the string "-1", matching the -1 that the test
                // title screens use.
                fragment.testSeriesViewModel.fetchQuizTestTitles(fragment, id, parentId == null ? "-1" : parentId);
                return;
            }
            case 9: {
                ProgressFragment fragment = (ProgressFragment) this.b;
                fragment.refresh();
                return;
            }
            case 10: {
                StudyMaterialFragment fragment = (StudyMaterialFragment) this.b;
                fragment.viewModel.getStudyMaterialsByType("11", fragment);
                return;
            }
            case 12: {
                TestReportFragment fragment = (TestReportFragment) this.b;
                fragment.refresh();
                return;
            }
            case 13: {
                HistoryFragment fragment = (HistoryFragment) this.b;
                fragment.refresh();
                return;
            }
            case 14: {
                TestSolutionFragment fragment = (TestSolutionFragment) this.b;
                fragment.refresh();
                return;
            }
            default: {
                LiveStreamFragment fragment = (LiveStreamFragment) this.b;
                fragment.prepareRefresh();
                fragment.viewModel.getLive(fragment.courseId, "1", fragment);
                return;
            }
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        SessionEvent sessionEvent = (SessionEvent) obj;
        String encoded = SessionEvents.b.b(sessionEvent);
        Charset charset = oc.a_2.b;
        byte[] bytes = encoded.getBytes(charset);
        return bytes;
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public void b(Display display) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.b;
        if (display != null) {
            // Converts the refresh rate in Hz to a frame period in nanoseconds. At 60 Hz the
            // period is 16,666,666 ns and l is 13,333,332 ns.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            videoFrameReleaseHelper.k = refreshRate;
            // Multiplying before dividing keeps the integer precision; a period this size cannot
            // overflow a long.
            videoFrameReleaseHelper.l = (refreshRate * 80) / 100;
            return;
        }
        Log.h();
        // With no display, both values get the same marker so that no period from an earlier
        // display stays in use.
        videoFrameReleaseHelper.k = -9223372036854775807L;
        videoFrameReleaseHelper.l = -9223372036854775807L;
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void c(Bundle bundle) {
        ((AnalyticsDeferredProxy) this.b).b.c(bundle);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.b;
        // Counts down whatever the task's outcome, so a thread waiting on the latch is released on
        // failure too.
        countDownLatch.countDown();
        return null;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The incoming value is ignored; the result is an already completed task that holds the
        // stored fetch response.
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.b;
        return Tasks.forResult(fetchResponse);
    }

    @Override // click.ClickHelper.Listener
    public void onItemClick(TelegramModel telegramModel) {
        TelegramFragment fragment = (TelegramFragment) this.b;
        fragment.onItemClick(telegramModel);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object r() {
        // Index 18 reads from the event store and returns the result; any other index runs the
        // uploader step and returns null.
        switch (this.a) {
            case 18:
                return ((EventStore) this.b).e();
            default:
                ((Uploader) this.b).i.a();
                return null;
        }
    }
}

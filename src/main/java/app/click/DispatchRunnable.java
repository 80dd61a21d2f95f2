/*
 * Packages a small UI or callback action as a Runnable so it can be run later, with kind choosing
 * the action and target the object it acts on. Several kinds reset view state or replace an
 * adapter's options. Kinds 1, 5, 7 and 8 finish a paging step by appending the next slice of a
 * full list to an adapter. The default kind fires a CallbackGroup's callbacks, 16 throws, and 18
 * notifies player listeners. The caller must pair each kind with a target of the type its branch
 * casts to.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.ChoiceFragment;
import app.ui.fragment.CustomDoubtsFragment;
import app.ui.fragment.ExamCategoryFragment;
import app.ui.fragment.ExamCategoryPagerAdapter;
import app.ui.fragment.ExamCategoryScrollRunnable;
import app.ui.fragment.QuestionFragment;
import app.ui.fragment.QuizSubjectiveFragment;
import app.ui.fragment.SubjectiveListFragment;
import app.ui.fragment.TestFragment;
import app.ui.binding.TabsBinding;
import callbacks.CallbackGroup;
import databinding.FragmentCustomDoubtsBinding;
import logging.Logger2;
import options.OptionsBuilder;
import player.PlayerCallbackDispatcher;
import playerlistener.PlayerListener;
import app.ui.AppUtils;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.view.YouTubePlayerSeekBar;
import com.tornevo.core.youtube.YTubePlayerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred actions on its target, selected by kind.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); values with no case fall to the default branch.
     */
    public final int kind;
    /**
     * Cast in run() to the type the kind expects, so a mismatched pairing throws
     * ClassCastException only when run() executes, not at construction.
     */
    public final Object target;

    /**
     * Argument order is target first, kind second.
     */
    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Branch order does not matter in a switch. default sits between 11 and 16 but still
        // catches only kinds with no case: 12 to 15, 17, anything below 0 and anything above 18.
        // Those kinds all need a CallbackGroup target.
        switch (this.kind) {
            // Re-enables the study-material row's action view.
            case 0:
                ((TextView) ((StudyMaterialAdapter.ItemViewHolder) this.target).binding.actionView).setEnabled(true);
                return;
            case 1:
                // Paging step for the exam-category list in pages of 10. Example: with 20 rows
                // shown and 35 in allItems, end is 30 and 35 > 30, so rows 20 to 29 are added;
                // next time end is 40 and 35 is not larger, so rows 30 to 34 are added.
                ExamCategoryPagerAdapter examCategoryPagerAdapter = (ExamCategoryPagerAdapter) this.target;
                ((RecyclerView) examCategoryPagerAdapter.binding.recyclerView).post(new ExamCategoryScrollRunnable(examCategoryPagerAdapter, 1));
                // isLoading is cleared before rows are added, so the next scroll can request
                // another page.
                examCategoryPagerAdapter.isLoading = Boolean.FALSE;
                int end = examCategoryPagerAdapter.pagedAdapter.getItemCount() + 10;
                // When allItems.size() equals end, both branches add the same slice. The paged
                // adapter must never hold more rows than allItems, or subList throws
                // IndexOutOfBoundsException.
                if (examCategoryPagerAdapter.allItems.size() > end) {
                    Logger2.log("Adding 10 more");
                    PagedAdapter pagedAdapter = examCategoryPagerAdapter.pagedAdapter;
                    pagedAdapter.addItems(examCategoryPagerAdapter.allItems.subList(pagedAdapter.getItemCount(), end));
                    return;
                }
                Logger2.log("Final add %s", Integer.valueOf(examCategoryPagerAdapter.allItems.size()));
                PagedAdapter finalPagedAdapter = examCategoryPagerAdapter.pagedAdapter;
                finalPagedAdapter.addItems(examCategoryPagerAdapter.allItems.subList(finalPagedAdapter.getItemCount(), examCategoryPagerAdapter.allItems.size()));
                return;
            case 2:
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.target;
                // Each read of binding is null-checked separately. A null at any read throws
                // UninitializedPropertyAccessException, so the question text may already be
                // cleared when a later read fails.
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                FragmentCustomDoubtsBinding doubtsBinding = customDoubtsFragment.binding;
                if (doubtsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears the question, then hides the attached image and the audio row. 8 is
                // View.GONE, so neither takes layout space.
                doubtsBinding.askQuestion.getText().clear();
                FragmentCustomDoubtsBinding bindingForImage = customDoubtsFragment.binding;
                if (bindingForImage != null) {
                    ((ImageView) bindingForImage.uploadedImage).setVisibility(View.GONE);
                    FragmentCustomDoubtsBinding bindingForAudio = customDoubtsFragment.binding;
                    if (bindingForAudio != null) {
                        bindingForAudio.audioLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                ExamCategoryFragment examCategoryFragment = (ExamCategoryFragment) this.target;
                // pagerAdapter is static, so every ExamCategoryFragment instance attaches the same
                // adapter object.
                examCategoryFragment.binding.viewPager.setAdapter(ExamCategoryFragment.pagerAdapter);
                // Keeps every page other than the current one alive off-screen: 4 tabs give a
                // limit of 3, while 0 or 1 tab keep a limit of 1.
                int offscreenLimit = 1;
                if (ExamCategoryFragment.pagerAdapter.getCount() > 1) {
                    offscreenLimit = ExamCategoryFragment.pagerAdapter.getCount() - 1;
                }
                examCategoryFragment.binding.viewPager.setOffscreenPageLimit(offscreenLimit);
                TabsBinding tabsBinding = examCategoryFragment.binding;
                // Tabs are linked after the adapter is set, so the tab layout reads its pages from
                // that adapter.
                tabsBinding.tabLayout.setupWithViewPager(tabsBinding.viewPager);
                return;
            case 4:
                ChoiceFragment choiceFragment = (ChoiceFragment) this.target;
                Intrinsics.checkNotNullParameter(choiceFragment, "this$0");
                // Replaces the choice adapter's options with a freshly built set; cases 6 and 9 do
                // the same for their own adapters.
                ChoiceAdapter choiceAdapter = choiceFragment.recyclerAdapter;
                if (choiceAdapter != null) {
                    choiceAdapter.options = new OptionsBuilder().build();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
            case 5:
                // Paging step for questions in pages of 10. It takes parallel slices from
                // questions and extraQuestions, both starting at the same offset, which is the
                // adapter's row count.
                QuestionFragment questionFragment = (QuestionFragment) this.target;
                Intrinsics.checkNotNullParameter(questionFragment, "this$0");
                // Every failure in this case is caught and logged, including subList range errors
                // and the uninitialized-adapter exceptions below, so this case never throws out of
                // run().
                try {
                    QuestionAdapter questionAdapter = questionFragment.adapter;
                    if (questionAdapter != null) {
                        // Removes the last row, then notifies at the new count, which equals the
                        // removed row's index: with 11 rows, index 10 is removed and position 10
                        // is reported.
                        questionAdapter.items.remove(questionAdapter.getItemCount() - 1);
                        questionAdapter.notifyItemRemoved(questionAdapter.getItemCount());
                        questionFragment.isLoading = false;
                        QuestionAdapter questionLoadedAdapter = questionFragment.adapter;
                        if (questionLoadedAdapter != null) {
                            int questionEnd = questionLoadedAdapter.getItemCount() + 10;
                            // Both lists page together only when both exceed end. Example: 20
                            // rows, 45 questions and 45 extras give end 30, so rows 20 to 29 come
                            // from each list.
                            if (questionFragment.questions.size() > questionEnd && questionFragment.extraQuestions.size() > questionEnd) {
                                QuestionAdapter pageAdapter = questionFragment.adapter;
                                if (pageAdapter != null) {
                                    List<NewTestQuestionCombinedModel> pageQuestions = questionFragment.questions.subList(pageAdapter.getItemCount(), questionEnd);
                                    List<NewTestQuestionCombinedModel> pageExtraSource = questionFragment.extraQuestions;
                                    QuestionAdapter pageExtraAdapter = questionFragment.adapter;
                                    if (pageExtraAdapter != null) {
                                        pageAdapter.addItems(pageQuestions, pageExtraSource.subList(pageExtraAdapter.getItemCount(), questionEnd));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            } else if (questionFragment.questions.size() > questionEnd) {
                                QuestionAdapter questionPageAdapter = questionFragment.adapter;
                                if (questionPageAdapter != null) {
                                    questionPageAdapter.addItems(questionFragment.questions.subList(questionPageAdapter.getItemCount(), questionEnd), new ArrayList());
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            } else if (!AppUtils.isEmptyList(questionFragment.extraQuestions)) {
                                QuestionAdapter restAdapter = questionFragment.adapter;
                                if (restAdapter != null) {
                                    List<NewTestQuestionCombinedModel> restQuestions = questionFragment.questions.subList(restAdapter.getItemCount(), questionFragment.questions.size());
                                    List<NewTestQuestionCombinedModel> restExtraSource = questionFragment.extraQuestions;
                                    QuestionAdapter restExtraAdapter = questionFragment.adapter;
                                    if (restExtraAdapter != null) {
                                        restAdapter.addItems(restQuestions, restExtraSource.subList(restExtraAdapter.getItemCount(), questionFragment.extraQuestions.size()));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            } else {
                                QuestionAdapter questionRestAdapter = questionFragment.adapter;
                                if (questionRestAdapter != null) {
                                    questionRestAdapter.addItems(questionFragment.questions.subList(questionRestAdapter.getItemCount(), questionFragment.questions.size()), new ArrayList());
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } catch (Exception e) {
                    Logger2.logError(e);
                    return;
                }
            case 6:
                ChoiceFragment objectiveFragment = (ChoiceFragment) this.target;
                Intrinsics.checkNotNullParameter(objectiveFragment, "this$0");
                ChoiceAdapter objectiveAdapter = objectiveFragment.recyclerAdapter;
                if (objectiveAdapter != null) {
                    objectiveAdapter.options = new OptionsBuilder().build();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
            case 7:
                // Same paging pattern as case 5, with pages of 15 and a single list, and each
                // slice goes through prepareItems before it is added. There is no try here, so
                // subList or uninitialized-property errors propagate out of run().
                TestFragment testFragment = (TestFragment) this.target;
                Intrinsics.checkNotNullParameter(testFragment, "this$0");
                TestAdapter testAdapter = testFragment.recyclerAdapter;
                if (testAdapter != null) {
                    testAdapter.items.remove(testAdapter.getItemCount() - 1);
                    testAdapter.notifyItemRemoved(testAdapter.getItemCount());
                    testFragment.isLoading = false;
                    TestAdapter testLoadedAdapter = testFragment.recyclerAdapter;
                    if (testLoadedAdapter != null) {
                        // Example: 30 rows after removal and 50 in recyclerList give end 45, so
                        // rows 30 to 44 are prepared and added; with 40 in the list, rows 30 to 39
                        // are added instead.
                        int testEnd = testLoadedAdapter.getItemCount() + 15;
                        List testList = testFragment.recyclerList;
                        if (testList != null) {
                            if (testList.size() > testEnd) {
                                TestAdapter testPageAdapter = testFragment.recyclerAdapter;
                                if (testPageAdapter != null) {
                                    List testPageSource = testFragment.recyclerList;
                                    if (testPageSource != null) {
                                        testPageAdapter.addItems(testFragment.prepareItems(testPageSource.subList(testPageAdapter.getItemCount(), testEnd)));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                                throw null;
                            }
                            TestAdapter testRestAdapter = testFragment.recyclerAdapter;
                            if (testRestAdapter != null) {
                                List testRestSource = testFragment.recyclerList;
                                if (testRestSource != null) {
                                    int testStart = testRestAdapter.getItemCount();
                                    List testSizeList = testFragment.recyclerList;
                                    if (testSizeList != null) {
                                        testRestAdapter.addItems(testFragment.prepareItems(testRestSource.subList(testStart, testSizeList.size())));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            case 8:
                // Same as case 7 for the subjective quiz list, in pages of 15, but the slice is
                // added without prepareItems.
                QuizSubjectiveFragment quizSubjectiveFragment = (QuizSubjectiveFragment) this.target;
                Intrinsics.checkNotNullParameter(quizSubjectiveFragment, "this$0");
                TestSubjectiveAdapter subjectiveAdapter = quizSubjectiveFragment.recyclerAdapter;
                if (subjectiveAdapter != null) {
                    subjectiveAdapter.items.remove(subjectiveAdapter.getItemCount() - 1);
                    subjectiveAdapter.notifyItemRemoved(subjectiveAdapter.getItemCount());
                    quizSubjectiveFragment.isLoading = false;
                    TestSubjectiveAdapter subjectiveLoadedAdapter = quizSubjectiveFragment.recyclerAdapter;
                    if (subjectiveLoadedAdapter != null) {
                        int subjectiveEnd = subjectiveLoadedAdapter.getItemCount() + 15;
                        List subjectiveList = quizSubjectiveFragment.recyclerList;
                        if (subjectiveList != null) {
                            if (subjectiveList.size() > subjectiveEnd) {
                                TestSubjectiveAdapter subjectivePageAdapter = quizSubjectiveFragment.recyclerAdapter;
                                if (subjectivePageAdapter != null) {
                                    List subjectivePageSource = quizSubjectiveFragment.recyclerList;
                                    if (subjectivePageSource != null) {
                                        subjectivePageAdapter.addItems(subjectivePageSource.subList(subjectivePageAdapter.getItemCount(), subjectiveEnd));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                                throw null;
                            }
                            TestSubjectiveAdapter subjectiveRestAdapter = quizSubjectiveFragment.recyclerAdapter;
                            if (subjectiveRestAdapter != null) {
                                List subjectiveRestSource = quizSubjectiveFragment.recyclerList;
                                if (subjectiveRestSource != null) {
                                    int subjectiveStart = subjectiveRestAdapter.getItemCount();
                                    List subjectiveSizeList = quizSubjectiveFragment.recyclerList;
                                    if (subjectiveSizeList != null) {
                                        subjectiveRestAdapter.addItems(subjectiveRestSource.subList(subjectiveStart, subjectiveSizeList.size()));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            case 9:
                SubjectiveListFragment subjectiveListFragment = (SubjectiveListFragment) this.target;
                Intrinsics.checkNotNullParameter(subjectiveListFragment, "this$0");
                TestAdapter subjectiveListAdapter = subjectiveListFragment.recyclerAdapter;
                if (subjectiveListAdapter != null) {
                    subjectiveListAdapter.options = new OptionsBuilder().build();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
            case 10:
                // Clears the seek bar's progress label.
                YouTubePlayerSeekBar youTubePlayerSeekBar = (YouTubePlayerSeekBar) this.target;
                Intrinsics.checkNotNullParameter(youTubePlayerSeekBar, "this$0");
                youTubePlayerSeekBar.progressTextView.setText("");
                return;
            // Hides the player's overlay so it no longer takes layout space.
            case 11:
                ((YTubePlayerView) this.target).overlayView.setVisibility(View.GONE);
                return;
            default:
                // Triggers each callback in list order. callbacks must hold an ArrayList, or the
                // cast throws. A callback that adds or removes group callbacks during the loop
                // makes the iterator throw ConcurrentModificationException.
                CallbackGroup callbackGroup = (CallbackGroup) this.target;
                Intrinsics.checkNotNullParameter(callbackGroup, "this$0");
                for (CallbackGroup.Callback callback : (ArrayList<CallbackGroup.Callback>) callbackGroup.callbacks) {
                    callback.trigger();
                }
                return;
            case 16:
                // The target must be a String or null. run() ends by throwing, so the exception
                // reaches whichever thread or handler executes this runnable.
                throw new RuntimeException((String) this.target);
            case 18:
                // Notifies every listener the host returns, in iteration order, calling
                // host.getInstance() once per listener.
                PlayerCallbackDispatcher dispatcher = (PlayerCallbackDispatcher) this.target;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                Iterator it = dispatcher.host.getListeners().iterator();
                while (it.hasNext()) {
                    ((PlayerListener) it.next()).onPlayerEvent(dispatcher.host.getInstance());
                }
                return;
        }
    }
}

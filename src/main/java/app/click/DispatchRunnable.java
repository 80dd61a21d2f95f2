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
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch in run(). target must be of the type that branch casts to, or run()
     * fails with ClassCastException.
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
            case 0:
                ((TextView) ((StudyMaterialAdapter.ItemViewHolder) this.target).binding.actionView).setEnabled(true);
                return;
            case 1:
                // The scroll runnable is queued with post, so it is not run inside this call.
                ExamCategoryPagerAdapter examCategoryPagerAdapter = (ExamCategoryPagerAdapter) this.target;
                ((RecyclerView) examCategoryPagerAdapter.binding.recyclerView).post(new ExamCategoryScrollRunnable(examCategoryPagerAdapter, 1));
                examCategoryPagerAdapter.isLoading = Boolean.FALSE;
                // Pages in blocks of 10 from allItems, starting at the adapter's current count.
                // Example: the adapter holds 20 and allItems has 35, so end is 30 and items 20..29
                // are added. With 30 or fewer items the later path adds everything left. The
                // adapter count must not exceed allItems.size(), or subList throws.
                int end = examCategoryPagerAdapter.pagedAdapter.getItemCount() + 10;
                if (examCategoryPagerAdapter.allItems.size() > end) {
                    Logger2.log("Adding 10 more");
                    PagedAdapter pagedAdapter = examCategoryPagerAdapter.pagedAdapter;
                    pagedAdapter.addItems(examCategoryPagerAdapter.allItems.subList(pagedAdapter.getItemCount(), end));
                    return;
                }
                Logger2.log("Final add %s", Integer.valueOf(examCategoryPagerAdapter.allItems.size()));
                PagedAdapter pagedAdapter2 = examCategoryPagerAdapter.pagedAdapter;
                pagedAdapter2.addItems(examCategoryPagerAdapter.allItems.subList(pagedAdapter2.getItemCount(), examCategoryPagerAdapter.allItems.size()));
                return;
            case 2:
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.target;
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                // Each of the three reads of binding is checked. If binding is null at any of
                // them, this branch ends by throwing instead of returning.
                FragmentCustomDoubtsBinding doubtsBinding = customDoubtsFragment.binding;
                if (doubtsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears the question, then hides the attached image and the audio row. 8 is
                // View.GONE, so neither takes layout space.
                doubtsBinding.askQuestion.getText().clear();
                FragmentCustomDoubtsBinding doubtsBinding2 = customDoubtsFragment.binding;
                if (doubtsBinding2 != null) {
                    ((ImageView) doubtsBinding2.uploadedImage).setVisibility(View.GONE);
                    FragmentCustomDoubtsBinding doubtsBinding3 = customDoubtsFragment.binding;
                    if (doubtsBinding3 != null) {
                        doubtsBinding3.audioLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                ExamCategoryFragment examCategoryFragment = (ExamCategoryFragment) this.target;
                examCategoryFragment.binding.viewPager.setAdapter(ExamCategoryFragment.pagerAdapter);
                // Keeps every page except the current one alive offscreen, with a floor of 1.
                // Example: 4 pages gives a limit of 3, and 0 or 1 page gives 1.
                int offscreenLimit = 1;
                if (ExamCategoryFragment.pagerAdapter.getCount() > 1) {
                    offscreenLimit = ExamCategoryFragment.pagerAdapter.getCount() - 1;
                }
                examCategoryFragment.binding.viewPager.setOffscreenPageLimit(offscreenLimit);
                TabsBinding tabsBinding = examCategoryFragment.binding;
                // Tabs are linked after setAdapter so they are populated from that adapter's
                // pages.
                tabsBinding.tabLayout.setupWithViewPager(tabsBinding.viewPager);
                return;
            case 4:
                ChoiceFragment choiceFragment = (ChoiceFragment) this.target;
                Intrinsics.checkNotNullParameter(choiceFragment, "this$0");
                ChoiceAdapter choiceAdapter = choiceFragment.recyclerAdapter;
                if (choiceAdapter != null) {
                    // Replaces the adapter's options with a freshly built default set. Kinds 6 and
                    // 9 do the same for their adapters.
                    choiceAdapter.options = new OptionsBuilder().build();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
            case 5:
                QuestionFragment questionFragment = (QuestionFragment) this.target;
                Intrinsics.checkNotNullParameter(questionFragment, "this$0");
                // Any exception in this branch is logged and swallowed, including
                // IndexOutOfBoundsException from remove or subList. The list is left as far as the
                // branch got.
                try {
                    QuestionAdapter questionAdapter = questionFragment.adapter;
                    if (questionAdapter != null) {
                        // Drops the last row. After removal the count equals the removed index,
                        // which is why the count is passed to notifyItemRemoved. Example: with 11
                        // rows, index 10 is removed, the count becomes 10 and position 10 is
                        // notified. An empty adapter makes remove(-1) throw.
                        questionAdapter.items.remove(questionAdapter.getItemCount() - 1);
                        questionAdapter.notifyItemRemoved(questionAdapter.getItemCount());
                        questionFragment.isLoading = false;
                        QuestionAdapter questionAdapter2 = questionFragment.adapter;
                        if (questionAdapter2 != null) {
                            // Pages by 10. questions and extraQuestions are sliced at the same
                            // indices, so the two stay position-aligned. Example: with 20 rows and
                            // both lists at 35, both get [20, 30).
                            int end2 = questionAdapter2.getItemCount() + 10;
                            if (questionFragment.questions.size() > end2 && questionFragment.extraQuestions.size() > end2) {
                                QuestionAdapter questionAdapter3 = questionFragment.adapter;
                                if (questionAdapter3 != null) {
                                    List<NewTestQuestionCombinedModel> list = questionFragment.questions.subList(questionAdapter3.getItemCount(), end2);
                                    List<NewTestQuestionCombinedModel> list2 = questionFragment.extraQuestions;
                                    QuestionAdapter questionAdapter4 = questionFragment.adapter;
                                    if (questionAdapter4 != null) {
                                        questionAdapter3.addItems(list, list2.subList(questionAdapter4.getItemCount(), end2));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            } else if (questionFragment.questions.size() > end2) {
                                QuestionAdapter questionAdapter5 = questionFragment.adapter;
                                if (questionAdapter5 != null) {
                                    questionAdapter5.addItems(questionFragment.questions.subList(questionAdapter5.getItemCount(), end2), new ArrayList());
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            } else if (!AppUtils.isEmptyList(questionFragment.extraQuestions)) {
                                QuestionAdapter questionAdapter6 = questionFragment.adapter;
                                if (questionAdapter6 != null) {
                                    List<NewTestQuestionCombinedModel> list3 = questionFragment.questions.subList(questionAdapter6.getItemCount(), questionFragment.questions.size());
                                    List<NewTestQuestionCombinedModel> list4 = questionFragment.extraQuestions;
                                    QuestionAdapter questionAdapter7 = questionFragment.adapter;
                                    if (questionAdapter7 != null) {
                                        questionAdapter6.addItems(list3, list4.subList(questionAdapter7.getItemCount(), questionFragment.extraQuestions.size()));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            } else {
                                QuestionAdapter questionAdapter8 = questionFragment.adapter;
                                if (questionAdapter8 != null) {
                                    questionAdapter8.addItems(questionFragment.questions.subList(questionAdapter8.getItemCount(), questionFragment.questions.size()), new ArrayList());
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
                TestFragment testFragment = (TestFragment) this.target;
                Intrinsics.checkNotNullParameter(testFragment, "this$0");
                TestAdapter testAdapter = testFragment.recyclerAdapter;
                if (testAdapter != null) {
                    // Same last-row removal as kind 5, but with no catch here. An empty adapter
                    // makes remove(-1) throw out of run().
                    testAdapter.items.remove(testAdapter.getItemCount() - 1);
                    testAdapter.notifyItemRemoved(testAdapter.getItemCount());
                    testFragment.isLoading = false;
                    TestAdapter testAdapter2 = testFragment.recyclerAdapter;
                    if (testAdapter2 != null) {
                        // Pages by 15 through recyclerList, and each slice goes through
                        // prepareItems before it is added. Example: with 30 rows and 40 in the
                        // list, end is 45, so the remaining items 30..39 are added.
                        int end3 = testAdapter2.getItemCount() + 15;
                        List list5 = testFragment.recyclerList;
                        if (list5 != null) {
                            if (list5.size() > end3) {
                                TestAdapter testAdapter3 = testFragment.recyclerAdapter;
                                if (testAdapter3 != null) {
                                    List list6 = testFragment.recyclerList;
                                    if (list6 != null) {
                                        testAdapter3.addItems(testFragment.prepareItems(list6.subList(testAdapter3.getItemCount(), end3)));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                                throw null;
                            }
                            TestAdapter testAdapter4 = testFragment.recyclerAdapter;
                            if (testAdapter4 != null) {
                                List list7 = testFragment.recyclerList;
                                if (list7 != null) {
                                    int start4 = testAdapter4.getItemCount();
                                    List list8 = testFragment.recyclerList;
                                    if (list8 != null) {
                                        testAdapter4.addItems(testFragment.prepareItems(list7.subList(start4, list8.size())));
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
                QuizSubjectiveFragment quizSubjectiveFragment = (QuizSubjectiveFragment) this.target;
                Intrinsics.checkNotNullParameter(quizSubjectiveFragment, "this$0");
                TestSubjectiveAdapter objectiveAdapter2 = quizSubjectiveFragment.recyclerAdapter;
                if (objectiveAdapter2 != null) {
                    // Same removal and 15-item paging as kind 7, but slices of recyclerList are
                    // added as they are, without preparation.
                    objectiveAdapter2.items.remove(objectiveAdapter2.getItemCount() - 1);
                    objectiveAdapter2.notifyItemRemoved(objectiveAdapter2.getItemCount());
                    quizSubjectiveFragment.isLoading = false;
                    TestSubjectiveAdapter objectiveAdapter3 = quizSubjectiveFragment.recyclerAdapter;
                    if (objectiveAdapter3 != null) {
                        int end5 = objectiveAdapter3.getItemCount() + 15;
                        List list9 = quizSubjectiveFragment.recyclerList;
                        if (list9 != null) {
                            if (list9.size() > end5) {
                                TestSubjectiveAdapter objectiveAdapter4 = quizSubjectiveFragment.recyclerAdapter;
                                if (objectiveAdapter4 != null) {
                                    List list10 = quizSubjectiveFragment.recyclerList;
                                    if (list10 != null) {
                                        objectiveAdapter4.addItems(list10.subList(objectiveAdapter4.getItemCount(), end5));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                                throw null;
                            }
                            TestSubjectiveAdapter objectiveAdapter5 = quizSubjectiveFragment.recyclerAdapter;
                            if (objectiveAdapter5 != null) {
                                List list11 = quizSubjectiveFragment.recyclerList;
                                if (list11 != null) {
                                    int start6 = objectiveAdapter5.getItemCount();
                                    List list12 = quizSubjectiveFragment.recyclerList;
                                    if (list12 != null) {
                                        objectiveAdapter5.addItems(list11.subList(start6, list12.size()));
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
                TestAdapter testAdapter5 = subjectiveListFragment.recyclerAdapter;
                if (testAdapter5 != null) {
                    testAdapter5.options = new OptionsBuilder().build();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
            case 10:
                YouTubePlayerSeekBar youTubePlayerSeekBar = (YouTubePlayerSeekBar) this.target;
                Intrinsics.checkNotNullParameter(youTubePlayerSeekBar, "this$0");
                youTubePlayerSeekBar.progressTextView.setText("");
                return;
            // Hides the overlay. 8 is View.GONE.
            case 11:
                ((YTubePlayerView) this.target).overlayView.setVisibility(View.GONE);
                return;
            default:
                CallbackGroup callbackGroup = (CallbackGroup) this.target;
                Intrinsics.checkNotNullParameter(callbackGroup, "this$0");
                // Triggers every callback in list order.
                for (CallbackGroup.Callback callback : (ArrayList<CallbackGroup.Callback>) callbackGroup.callbacks) {
                    callback.trigger();
                }
                return;
            case 16:
                // target becomes the exception message, so it must be a String or null.
                throw new RuntimeException((String) this.target);
            case 18:
                PlayerCallbackDispatcher dispatcher = (PlayerCallbackDispatcher) this.target;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                // Every listener gets the same instance from the host, in iteration order.
                Iterator it = dispatcher.host.getListeners().iterator();
                while (it.hasNext()) {
                    ((PlayerListener) it.next()).onPlayerEvent(dispatcher.host.getInstance());
                }
                return;
        }
    }
}

/*
 * One click listener class serves several controls of the OMR test screen, and the int fixed at
 * construction picks the action. Case 0 hands saving and advancing to the view model. Case 1 fills
 * the summary panel with the question text, the marks row, the attempted and unattempted counts,
 * and an answer-sheet recycler. Case 2 forwards to the action button, and any other value opens
 * PdfViewerActivity for the selected test PDF. Every branch reads the activity's binding and
 * testOmrViewModel fields at click time, so both must be assigned before a click.
 * getSelectedTestPdfModel and getTestOMRModel must return non-null wherever they are used, or
 * checkNotNull throws a NullPointerException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.OmrAnswerSheetAdapter;
import app.ui.AppUtils;
import app.ui.DimensionUtils;
import app.ui.GridSpacingItemDecoration;
import app.ui.binding.OmrMainContentBinding;
import app.ui.binding.TestOmrBinding;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * Holds no state besides the activity and the case number, so one class can serve many controls,
 * each instance built with a different case.
 */
public final class TestOmrMainClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 saves and advances, 1 shows the summary panel, 2 forwards
     * to the action button, and any other value, negative ones included, opens the PDF viewer.
     */
    public final int clickCase;

    /**
     * The screen's binding and view model fields are read only when a click happens, not at
     * construction. They may be assigned after this listener is created but must be set before the
     * first click.
     */
    public final TestOmrMainActivity activity;

    public TestOmrMainClickListener(TestOmrMainActivity activity, int clickCase) {
        this.clickCase = clickCase;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The two fields are copied into locals once. The activity's own fields are re-read before
        // each use below, so each read sees whatever the activity holds at that moment.
        int clickCase = this.clickCase;
        TestOmrMainActivity testOmrMainActivity = this.activity;
        switch (clickCase) {
            case 0:
                int activityIdOnSave = TestOmrMainActivity.ACTIVITY_ID;
                // Fails fast if this listener was built with a null activity, before any of its
                // fields are touched.
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                if (testOmrViewModel != null) {
                    // The view model receives the activity and does the saving and advancing
                    // itself. This branch adds no UI work of its own.
                    testOmrViewModel.saveAndNextQuestion(testOmrMainActivity);
                    return;
                }
                // Reached only when testOmrViewModel was never assigned. The helper always throws,
                // so the throw null after it never runs; it only lets Java see that the branch
                // ends. The same pattern closes every null check in this file.
                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                throw null;
            case 1:
                int activityIdOnSummary = TestOmrMainActivity.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                TestOmrBinding testOmrBinding = testOmrMainActivity.binding;
                if (testOmrBinding != null) {
                    ((OmrMainContentBinding) testOmrBinding.contentBinding).getRoot().setVisibility(View.VISIBLE);
                    TestOmrBinding testOmrBinding2 = testOmrMainActivity.binding;
                    if (testOmrBinding2 != null) {
                        TextView questionText = (TextView) ((OmrMainContentBinding) testOmrBinding2.contentBinding).questionText;
                        TestOmrViewModel testOmrViewModel2 = testOmrMainActivity.testOmrViewModel;
                        if (testOmrViewModel2 != null) {
                            // getSelectedTestPdfModel is called again for every value used below.
                            // checkNotNull turns a missing selection into a NullPointerException
                            // at this first read.
                            TestPdfModel selectedPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                            Intrinsics.checkNotNull(selectedPdfModel);
                            questionText.setText(selectedPdfModel.getQuestions());
                            TestOmrViewModel testOmrViewModel3 = testOmrMainActivity.testOmrViewModel;
                            if (testOmrViewModel3 != null) {
                                TestPdfModel selectedPdfModel2 = testOmrViewModel3.getSelectedTestPdfModel();
                                Intrinsics.checkNotNull(selectedPdfModel2);
                                // With neither mark set, the marks row is hidden and the rest of this block is skipped.
                                marksSection:
                                {
                                    // Only the positive mark is tested here. A non-empty positive
                                    // mark skips straight to the code that shows the row. Example:
                                    // positive "" and negative "1" passes this test but fails the
                                    // negative test below, so it also falls through and the row
                                    // shows only "- 1".
                                    if (AppUtils.isNullOrEmpty(selectedPdfModel2.getPositiveMark())) {
                                        TestOmrViewModel testOmrViewModel4 = testOmrMainActivity.testOmrViewModel;
                                        if (testOmrViewModel4 != null) {
                                            TestPdfModel selectedPdfModel3 = testOmrViewModel4.getSelectedTestPdfModel();
                                            Intrinsics.checkNotNull(selectedPdfModel3);
                                            if (AppUtils.isNullOrEmpty(selectedPdfModel3.getNegativeMark())) {
                                                TestOmrBinding testOmrBinding3 = testOmrMainActivity.binding;
                                                if (testOmrBinding3 != null) {
                                                    ((OmrMainContentBinding) testOmrBinding3.contentBinding).marksLayout.setVisibility(View.GONE);
                                                    TestOmrBinding testOmrBinding4 = testOmrMainActivity.binding;
                                                    if (testOmrBinding4 != null) {
                                                        ((OmrMainContentBinding) testOmrBinding4.contentBinding).positiveMarkText.setVisibility(View.GONE);
                                                        TestOmrBinding testOmrBinding5 = testOmrMainActivity.binding;
                                                        if (testOmrBinding5 != null) {
                                                            ((OmrMainContentBinding) testOmrBinding5.contentBinding).negativeMarkText.setVisibility(View.GONE);
                                                            break marksSection;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                            throw null;
                                        }
                                    }
                                    // Reached when at least one mark is non-empty. The row is
                                    // shown, then each mark's text is shown or hidden on its own,
                                    // so neither depends on the other.
                                    TestOmrBinding testOmrBinding6 = testOmrMainActivity.binding;
                                    if (testOmrBinding6 != null) {
                                        ((OmrMainContentBinding) testOmrBinding6.contentBinding).marksLayout.setVisibility(View.VISIBLE);
                                        TestOmrViewModel testOmrViewModel5 = testOmrMainActivity.testOmrViewModel;
                                        if (testOmrViewModel5 != null) {
                                            TestPdfModel selectedPdfModel4 = testOmrViewModel5.getSelectedTestPdfModel();
                                            Intrinsics.checkNotNull(selectedPdfModel4);
                                            if (!AppUtils.isNullOrEmpty(selectedPdfModel4.getPositiveMark())) {
                                                TestOmrBinding testOmrBinding7 = testOmrMainActivity.binding;
                                                if (testOmrBinding7 != null) {
                                                    ((OmrMainContentBinding) testOmrBinding7.contentBinding).positiveMarkText.setVisibility(View.VISIBLE);
                                                    TestOmrBinding testOmrBinding8 = testOmrMainActivity.binding;
                                                    if (testOmrBinding8 != null) {
                                                        TextView positiveMarkText = ((OmrMainContentBinding) testOmrBinding8.contentBinding).positiveMarkText;
                                                        // Example: a positive mark of "4" is displayed as "+
                                                        // 4". The value is appended exactly as returned,
                                                        // with no parsing.
                                                        StringBuilder stringBuilder = new StringBuilder("+ ");
                                                        TestOmrViewModel testOmrViewModel6 = testOmrMainActivity.testOmrViewModel;
                                                        if (testOmrViewModel6 != null) {
                                                            TestPdfModel selectedPdfModel5 = testOmrViewModel6.getSelectedTestPdfModel();
                                                            Intrinsics.checkNotNull(selectedPdfModel5);
                                                            stringBuilder.append(selectedPdfModel5.getPositiveMark());
                                                            positiveMarkText.setText(stringBuilder.toString());
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                TestOmrBinding testOmrBinding9 = testOmrMainActivity.binding;
                                                if (testOmrBinding9 != null) {
                                                    ((OmrMainContentBinding) testOmrBinding9.contentBinding).positiveMarkText.setVisibility(View.GONE);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            TestOmrViewModel testOmrViewModel7 = testOmrMainActivity.testOmrViewModel;
                                            if (testOmrViewModel7 != null) {
                                                TestPdfModel selectedPdfModel6 = testOmrViewModel7.getSelectedTestPdfModel();
                                                Intrinsics.checkNotNull(selectedPdfModel6);
                                                // The negative mark is checked separately from the
                                                // positive one, so both, either or only one of them
                                                // can appear.
                                                if (!AppUtils.isNullOrEmpty(selectedPdfModel6.getNegativeMark())) {
                                                    TestOmrBinding testOmrBinding10 = testOmrMainActivity.binding;
                                                    if (testOmrBinding10 != null) {
                                                        ((OmrMainContentBinding) testOmrBinding10.contentBinding).negativeMarkText.setVisibility(View.VISIBLE);
                                                        TestOmrBinding testOmrBinding11 = testOmrMainActivity.binding;
                                                        if (testOmrBinding11 != null) {
                                                            TextView negativeMarkText = ((OmrMainContentBinding) testOmrBinding11.contentBinding).negativeMarkText;
                                                            // Example: a negative mark of "1" is displayed as "-
                                                            // 1". The sign comes from this prefix, not from the
                                                            // value.
                                                            StringBuilder stringBuilder2 = new StringBuilder("- ");
                                                            TestOmrViewModel testOmrViewModel8 = testOmrMainActivity.testOmrViewModel;
                                                            if (testOmrViewModel8 != null) {
                                                                TestPdfModel selectedPdfModel7 = testOmrViewModel8.getSelectedTestPdfModel();
                                                                Intrinsics.checkNotNull(selectedPdfModel7);
                                                                stringBuilder2.append(selectedPdfModel7.getNegativeMark());
                                                                negativeMarkText.setText(stringBuilder2.toString());
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    TestOmrBinding testOmrBinding11 = testOmrMainActivity.binding;
                                                    if (testOmrBinding11 != null) {
                                                        ((OmrMainContentBinding) testOmrBinding11.contentBinding).negativeMarkText.setVisibility(View.GONE);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The counts run over every answer in the test model from getTestOMRModel, not
                // only the selected PDF, and that model must be non-null.
                TestOmrViewModel testOmrViewModel9 = testOmrMainActivity.testOmrViewModel;
                if (testOmrViewModel9 != null) {
                    TestOmrModel testOMRModel = testOmrViewModel9.getTestOMRModel();
                    Intrinsics.checkNotNull(testOMRModel);
                    Iterator<TestOmrAttemptModel> it = testOMRModel.getTestAttempt().iterator();
                    // Two separate tallies. An answer can land in neither, so their sum can be
                    // smaller than the number of answers.
                    int unattempted = 0;
                    int attemptedCount = 0;
                    while (it.hasNext()) {
                        TestOmrAttemptModel next = it.next();
                        // An answer counts as attempted only if its state is ATTEMPTED and its
                        // selected option is non-empty. Trace: (ATTEMPTED, "B") adds to
                        // attemptedCount, while (ATTEMPTED, "") fails this test and moves on to
                        // the unattempted test below.
                        if (!(next.getState() == TestOmrAttemptState.ATTEMPTED) || AppUtils.isNullOrEmpty(next.getOptionSelected())) {
                            // At this point the answer is either not ATTEMPTED or has no option.
                            // The answer is skipped only if it has an option and its state is
                            // neither ATTEMPTED nor UNATTEMPTED. Everything else counts as
                            // unattempted: (UNATTEMPTED, "C") and (ATTEMPTED, "") both add one,
                            // while a third state with "C" adds to neither tally.
                            if (!(next.getState() == TestOmrAttemptState.UNATTEMPTED) && !AppUtils.isNullOrEmpty(next.getOptionSelected())) {
                                continue;
                            }
                            unattempted++;
                        } else {
                            attemptedCount++;
                        }
                    }

                    TestOmrBinding testOmrBinding13 = testOmrMainActivity.binding;
                    if (testOmrBinding13 != null) {
                        ((TextView) ((OmrMainContentBinding) testOmrBinding13.contentBinding).unattemptedCountText).setText(String.valueOf(unattempted));
                        TestOmrBinding testOmrBinding14 = testOmrMainActivity.binding;
                        if (testOmrBinding14 != null) {
                            ((OmrMainContentBinding) testOmrBinding14.contentBinding).attemptedCountText.setText(String.valueOf(attemptedCount));
                            TestOmrBinding testOmrBinding15 = testOmrMainActivity.binding;
                            if (testOmrBinding15 != null) {
                                ((RecyclerView) ((OmrMainContentBinding) testOmrBinding15.contentBinding).optionsRecycler).setLayoutManager(new LinearLayoutManager(testOmrMainActivity));
                                TestOmrBinding testOmrBinding16 = testOmrMainActivity.binding;
                                if (testOmrBinding16 != null) {
                                    RecyclerView optionsRecycler = (RecyclerView) ((OmrMainContentBinding) testOmrBinding16.contentBinding).optionsRecycler;
                                    TestOmrViewModel testOmrViewModel10 = testOmrMainActivity.testOmrViewModel;
                                    if (testOmrViewModel10 != null) {
                                        TestPdfModel selectedPdfModel8 = testOmrViewModel10.getSelectedTestPdfModel();
                                        Intrinsics.checkNotNull(selectedPdfModel8);
                                        String optionCount = selectedPdfModel8.getOptionCount();
                                        Intrinsics.checkNotNullExpressionValue(optionCount, "getOptionCount(...)");
                                        // The option count arrives as a string. Integer.parseInt
                                        // turns "4" into 4 and throws NumberFormatException for
                                        // non-numeric text; by then the counts are already on
                                        // screen.
                                        int parseInt = Integer.parseInt(optionCount);
                                        // The spacing comes from DimensionUtils.toPixels called
                                        // with an argument of 0. The parsed option count becomes
                                        // the decoration's first argument.
                                        int spacing = DimensionUtils.toPixels(testOmrMainActivity, 0);
                                        optionsRecycler.addItemDecoration(new GridSpacingItemDecoration(parseInt, spacing));
                                        TestOmrViewModel testOmrViewModel11 = testOmrMainActivity.testOmrViewModel;
                                        if (testOmrViewModel11 != null) {
                                            TestOmrModel testOMRModel2 = testOmrViewModel11.getTestOMRModel();
                                            Intrinsics.checkNotNull(testOMRModel2);
                                            TestOmrViewModel testOmrViewModel12 = testOmrMainActivity.testOmrViewModel;
                                            if (testOmrViewModel12 != null) {
                                                TestPdfModel selectedPdfModel9 = testOmrViewModel12.getSelectedTestPdfModel();
                                                Intrinsics.checkNotNull(selectedPdfModel9);
                                                String optionCount2 = selectedPdfModel9.getOptionCount();
                                                Intrinsics.checkNotNullExpressionValue(optionCount2, "getOptionCount(...)");
                                                // The adapter receives the whole test model, the
                                                // option count parsed again from the same view-model
                                                // string rather than reusing the earlier value, and
                                                // the activity.
                                                OmrAnswerSheetAdapter omrAnswerSheetAdapter = new OmrAnswerSheetAdapter(testOMRModel2, Integer.parseInt(optionCount2), testOmrMainActivity);
                                                TestOmrBinding testOmrBinding17 = testOmrMainActivity.binding;
                                                if (testOmrBinding17 != null) {
                                                    ((RecyclerView) ((OmrMainContentBinding) testOmrBinding17.contentBinding).optionsRecycler).setAdapter(omrAnswerSheetAdapter);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
            case 2:
                int activityIdOnAction = TestOmrMainActivity.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                TestOmrBinding testOmrBinding12 = testOmrMainActivity.binding;
                if (testOmrBinding12 != null) {
                    // callOnClick runs the action button's attached listener directly, without the
                    // click sound or accessibility event that performClick would produce. Its
                    // boolean result is ignored.
                    testOmrBinding12.actionButton.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                int activityIdOnPdf = TestOmrMainActivity.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                // Any clickCase outside 0 to 2 lands here.
                Intent intent = new Intent(testOmrMainActivity, PdfViewerActivity.class);
                TestOmrViewModel testOmrViewModel13 = testOmrMainActivity.testOmrViewModel;
                if (testOmrViewModel13 != null) {
                    TestPdfModel selectedPdfModel = testOmrViewModel13.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedPdfModel);
                    // The keys url, title and save_flag match those WebViewPlayerClickListener
                    // uses for this viewer. This screen never adds a key extra.
                    intent.putExtra("url", selectedPdfModel.getPdfUrl());
                    TestOmrViewModel testOmrViewModel14 = testOmrMainActivity.testOmrViewModel;
                    if (testOmrViewModel14 != null) {
                        TestPdfModel selectedPdfModel2 = testOmrViewModel14.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(selectedPdfModel2);
                        intent.putExtra("title", selectedPdfModel2.getTitle());
                        TestOmrViewModel testOmrViewModel15 = testOmrMainActivity.testOmrViewModel;
                        if (testOmrViewModel15 != null) {
                            TestPdfModel selectedPdfModel3 = testOmrViewModel15.getSelectedTestPdfModel();
                            Intrinsics.checkNotNull(selectedPdfModel3);
                            intent.putExtra("save_flag", selectedPdfModel3.getSaveFlag());
                            // The viewer starts only after all three extras are set. If the view
                            // model is missing, a throw stops the branch before startActivity.
                            testOmrMainActivity.startActivity(intent);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                throw null;
        }
    }
}

/*
 * Routes clicks from many screens, adapters and dialogs through one View.OnClickListener. The
 * integer case id given at construction picks a branch in onClick, and that branch casts the three
 * Object slots to the types it expects, so a caller must pair each id with exactly those types or
 * a ClassCastException surfaces only on click. Most branches read state from the owning activity,
 * fragment or adapter, then dismiss a dialog, show a Toast, start an activity, or forward to a
 * listener or view model. Ids 0 through 26 have their own branches, and any other id, negative
 * ones included, falls to the chat message branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;

import java.util.Iterator;
import java.util.Objects;

import input.InputTextReader;
import app.ui.fragment.BookOrderDetailFragment;
import app.ui.fragment.ChoiceFragment;
import app.ui.fragment.SubscriptionCoursesFragment;
import app.ui.fragment.TestFragment;
import app.ui.fragment.VideoCourseDetailFragment;
import fragments.WebViewFragment;
import app.layout.NoNetworkBinding;
import app.prinovex.AppConfig;
import app.view.ChatItemListener;
import app.view.LinkShareView;
import app.ui.AppUtils;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.layout.PricingPlansBinding;
import com.facebook.appevents.AppEventsLogger;
import app.click.CourseListAdapter;
import app.click.CourseVariantAdapter;
import app.click.FolderCourseAdapter;
import app.click.InstallmentAdapter;
import app.click.JobNotificationAdapter;
import app.click.LiveVideoAdapter;
import app.click.LiveVideoPlayerAdapter;
import app.click.PricingPlanAdapter;
import app.click.QuizAdapter;
import app.click.RecordAdapter;
import app.click.RecordVideoAdapter;
import app.click.SocialHelpAdapter;
import app.click.TestSeriesAdapter2;
import app.click.TestTitleAdapter;
import holder.FacultyViewHolder;
import app.ui.binding.CourseBinding;
import app.ui.binding.CourseItemBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.VariantBinding;
import util.FragmentUtils;

/**
 * Click listener shared by several screens; {@code caseId} selects which handler runs
 * and how {@code target}, {@code argument} and {@code extra} are interpreted.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read only in onClick; the same instance always runs the same
     * branch.
     */
    public final int caseId;
    /**
     * The three slots are untyped so that one class can serve every branch; their runtime types
     * change per case. For example, case 0 expects an activity, a request body and a dialog, while
     * case 9 expects an installment, its adapter and its row binding.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * The case id is the last parameter. Nothing is checked here, so a null or mistyped slot is
     * only found when the view is clicked and the branch casts or checks it.
     */
    public SwitchClickListener(Object target, Object argument, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Each branch casts the slots it needs, does its work and returns, so control never falls
     * through into the next case.
     */
    @Override public void onClick(View view) {
        switch (caseId) {
            case 0:
                MainActivity2 activity = (MainActivity2) target;
                BrokerBodyModel brokerBody = (BrokerBodyModel) argument;
                Dialog brokerDialog = (Dialog) extra;
                // Reads the broker id typed into the dialog. A null or empty entry keeps the
                // dialog open and shows a hint instead of sending anything.
                String brokerId = InputTextReader.readText((EditText) activity.brokerDialogBinding.brokerIdInput);
                if (!AppUtils.isNullOrEmpty(brokerId)) {
                    // The id is written into the same body object that the view model receives, so
                    // it must be set before the purchase call. The dialog closes first so the
                    // request does not run behind an open dialog.
                    brokerBody.setBrokerId(brokerId);
                    brokerDialog.dismiss();
                    activity.dashboardViewModel.addPurchaseThroughBrokerId(activity, brokerBody);
                } else {
                    Toast.makeText(activity.brokerDialogBinding.getRoot().getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                }
                return;

            case 1:
                // Marks the second report option as chosen by swapping the two option backgrounds.
                // It then records the choice in the one-element flag array that a later submit
                // handler reads.
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                String option = (String) argument;
                Boolean[] isOptionSelected = (Boolean[]) extra;
                ((TextView) exoLiveActivity.noNetworkBinding.firstOption).setBackgroundColor(-1);
                ((TextView) exoLiveActivity.noNetworkBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                option.equals(((TextView) exoLiveActivity.noNetworkBinding.secondOption).getText().toString());
                // Writing index 0 changes the array object the caller passed in, so any other
                // listener built with the same array sees the selection after this returns.
                isOptionSelected[0] = true;
                return;

            case 2:
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) target;
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) argument;
                CourseModel courseModel = (CourseModel) extra;
                // Each check throws at once if its slot is null, before the dialog is touched or
                // the activity changes.
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // The mode is set before showCourse so that call already sees the choice made in
                // this dialog.
                linkedCourseActivity.selectionMode = 1;
                linkedCourseActivity.showCourse(courseModel);
                return;

            case 3:
                // Same pattern as case 1 for this player, but here the first option gets the
                // selected background and the second is cleared.
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                String option1 = (String) argument;
                Boolean[] isOptionSelected1 = (Boolean[]) extra;
                ((TextView) livePlayer1Activity.noNetworkBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                ((TextView) livePlayer1Activity.noNetworkBinding.secondOption).setBackgroundColor(-1);
                option1.equals(((TextView) livePlayer1Activity.noNetworkBinding.firstOption).getText().toString());
                isOptionSelected1[0] = true;
                return;

            case 4:
                LivePlayer1Activity reportingActivity = (LivePlayer1Activity) target;
                Boolean[] isOptionSelected2 = (Boolean[]) argument;
                Dialog localReportDialog = (Dialog) extra;
                Objects.requireNonNull(reportingActivity);
                // Turns the shared flag into 0 or 1, so index 0 must hold a non-null Boolean or
                // unboxing throws. Only a recorded selection confirms the report and closes the
                // dialog. Without one, the dialog stays open and the user is asked to pick an
                // issue.
                int issueSelected = isOptionSelected2[0] ? 1 : 0;
                if (issueSelected != 0) {
                    Toast.makeText(reportingActivity, reportingActivity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    localReportDialog.dismiss();
                } else {
                    Toast.makeText(reportingActivity, reportingActivity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                return;

            case 5:
                // Same as case 1, applied to the second live player screen's option views and flag
                // array.
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) target;
                String option2 = (String) argument;
                Boolean[] isOptionSelected3 = (Boolean[]) extra;
                ((TextView) livePlayer2Activity.noNetworkBinding.firstOption).setBackgroundColor(-1);
                ((TextView) livePlayer2Activity.noNetworkBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                option2.equals(((TextView) livePlayer2Activity.noNetworkBinding.secondOption).getText().toString());
                isOptionSelected3[0] = true;
                return;

            case 6:
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) target;
                BottomSheetDialog offlineBookDialog = (BottomSheetDialog) argument;
                OfflineCenterCourseModel offlineCourse = (OfflineCenterCourseModel) extra;
                // Opens the book order screen for an offline centre course after the user chooses
                // to include the book.
                Objects.requireNonNull(offlineCenterCoursesActivity);
                offlineBookDialog.dismiss();
                // The flag is set before it is copied into the bundle, so the order fragment
                // always receives 1 from this path.
                offlineCenterCoursesActivity.isBookSelected = 1;
                Bundle bookOrderArgs = new Bundle();
                // The course id is stored as a string but parsed here. A null or non-numeric id
                // throws NumberFormatException before the fragment is built.
                bookOrderArgs.putInt("id", Integer.parseInt(offlineCourse.getId()));
                bookOrderArgs.putInt("itemType", 1);
                bookOrderArgs.putString("courseName", offlineCourse.getCourseName());
                bookOrderArgs.putString("amount", offlineCourse.getPrice());
                // getBook() must return a non-null book, since its discounted price is read
                // directly.
                bookOrderArgs.putString("bookAmount", offlineCourse.getBook().getDiscountPrice());
                bookOrderArgs.putInt("isBookSelected", offlineCenterCoursesActivity.isBookSelected);
                bookOrderArgs.putString("activity", "OfflineCenterCoursesActivity");
                BookOrderDetailFragment bookOrderFragment = new BookOrderDetailFragment();
                bookOrderFragment.setArguments(bookOrderArgs);

                // The fragment is added on top of the container rather than replacing it. It is
                // pushed to the back stack under the same tag used for lookup, so Back removes it
                // again.
                offlineCenterCoursesActivity.showEmptyState();
                offlineCenterCoursesActivity.transaction = offlineCenterCoursesActivity.fragmentManager.beginTransaction();
                offlineCenterCoursesActivity.transaction.add(R.id.offlineCenterFragmentLayout, bookOrderFragment, "BOOK_ORDER_DETAIL");
                offlineCenterCoursesActivity.transaction.addToBackStack("BOOK_ORDER_DETAIL");
                offlineCenterCoursesActivity.transaction.commit();
                return;

            case 7:
                // Usually built through the three-argument constructor at the end of the class.
                // The dialog closes first; then the button's label decides whether the OMR result
                // is fetched or the user is told it comes later.
                Dialog omrResultDialog = (Dialog) extra;
                TextView resultButton = (Button) target;
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) argument;
                Intrinsics.checkNotNullParameter(omrResultDialog, "$dialog");
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                omrResultDialog.dismiss();
                // The label is compared with the resource string, so it must have been set from
                // that same string for the result path to be taken.
                if (Intrinsics.areEqual(resultButton.getText(), AppUtils.getResourceString(R.string.view_result))) {
                    TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                    if (testOmrViewModel != null) {
                        testOmrViewModel.getTestOmrWithUrl(testOmrMainActivity, false);
                        return;
                    } else {
                        // Throws when the view model field was never assigned; the throw that
                        // follows is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(testOmrMainActivity, testOmrMainActivity.getResources().getString(R.string.result_would_be_declared_soon), Toast.LENGTH_LONG).show();
                    testOmrMainActivity.finish();
                    return;
                }

            case 8:
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) target;
                String option3 = (String) argument;
                Boolean[] isOptionSelected4 = (Boolean[]) extra;
                ((TextView) webViewPlayerActivityLiveNew.noNetworkBinding.firstOption).setBackgroundColor(-1);
                ((TextView) webViewPlayerActivityLiveNew.noNetworkBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                option3.equals(((TextView) webViewPlayerActivityLiveNew.noNetworkBinding.secondOption).getText().toString());
                isOptionSelected4[0] = true;
                return;

            case 9:
                // Toggles an installment in the activity's selection. Only installments that are
                // selectable and unpaid react. A selected one is removed; an unselected one is
                // added only if its number directly follows the last chosen one, or the last paid
                // one when nothing is chosen yet.
                CourseInstallationModel installment = (CourseInstallationModel) target;
                InstallmentAdapter installmentAdapter = (InstallmentAdapter) argument;
                PlayerControlsBinding installmentBinding = (PlayerControlsBinding) extra;
                Intrinsics.checkNotNullParameter(installment, "$item");
                Intrinsics.checkNotNullParameter(installmentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(installmentBinding, "$this_apply");
                // Requires getInsCanselect to be 1 and getInsIspaid to be anything other than 1.
                // Otherwise the toast at the end of this case explains that the installment cannot
                // be paid now.
                if (installment.getInsCanselect() == 1 && installment.getInsIspaid() != 1) {
                    if (installmentAdapter.activity.selectedInstallments == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                        throw null;
                    } else if (!installmentAdapter.activity.selectedInstallments.contains(installment)) {
                        CourseInstallmentActivity courseInstallmentActivity = installmentAdapter.activity;
                        Objects.requireNonNull(courseInstallmentActivity);
                        boolean isConsecutive;
                        boolean added = false;
                        if (courseInstallmentActivity.selectedInstallments == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        } else if (AppUtils.isEmptyList(courseInstallmentActivity.selectedInstallments)) {
                            CourseModel installmentCourse = courseInstallmentActivity.courseModel;
                            if (installmentCourse != null) {
                                // Remember the number of the last paid installment
                                Iterator<CourseInstallationModel> it = installmentCourse.getInstallationModels().iterator();
                                // The loop keeps overwriting selectedInstallmentNo, so it ends
                                // holding the number of the last paid entry in list order. If no
                                // entry is paid, the field keeps whatever value it had before.
                                while (it.hasNext()) {
                                    CourseInstallationModel listedInstallment = it.next();
                                    if (listedInstallment.getInsIspaid() == 1) {
                                        courseInstallmentActivity.selectedInstallmentNo = listedInstallment.getInsNo();
                                    }
                                }
                                int lastPaidNo = courseInstallmentActivity.selectedInstallmentNo;
                                // A stored number of 0 accepts any first pick. Otherwise only the
                                // next number is accepted: with installment 2 paid, 3 can be
                                // chosen and 4 is refused with the consecutive toast.
                                if (lastPaidNo != 0) {
                                    if (lastPaidNo + 1 == installment.getInsNo()) {
                                        isConsecutive = true;
                                    } else {
                                        isConsecutive = false;
                                    }
                                } else {
                                    isConsecutive = true;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                throw null;
                            }
                        } else if (courseInstallmentActivity.selectedInstallments == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        } else if (((CourseInstallationModel) CollectionsKt.last(courseInstallmentActivity.selectedInstallments)).getInsNo() + 1 == installment.getInsNo()) {
                            isConsecutive = true;
                        } else {
                            isConsecutive = false;
                        }
                        if (isConsecutive) {
                            if (installmentAdapter.activity.selectedInstallments != null) {
                                installmentAdapter.activity.selectedInstallments.add(installment);
                                added = true;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                        } else {
                            Toast.makeText(installmentAdapter.activity, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
                        }
                        // added is true only when the item actually entered the list, so the row
                        // is styled as selected only in that case.
                        if (added) {
                            installmentAdapter.markSelected(installmentBinding);
                            return;
                        }
                        return;
                    } else {
                        // The row is restyled before the item leaves the list. remove uses equals,
                        // like the contains check above.
                        installmentAdapter.markUnselected(installmentBinding);
                        CourseInstallmentActivity deselectingActivity = installmentAdapter.activity;
                        Objects.requireNonNull(deselectingActivity);
                        if (deselectingActivity.selectedInstallments == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        }
                        deselectingActivity.selectedInstallments.remove(installment);
                        return;
                    }
                } else {
                    Toast.makeText(installmentBinding.getRoot().getContext(), "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
                    return;
                }

            case 10:
                LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter) target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) argument;
                ImageView closeImage = (ImageView) extra;
                // Opens the chosen stream through the adapter, then fires the close image's own
                // click listener programmatically so the stream picker is dismissed the same way
                // as a manual tap.
                liveVideoAdapter.openSpecialStream(liveVideoModel);
                closeImage.callOnClick();
                return;

            case 11:
                FacultyViewHolder facultyViewHolder = (FacultyViewHolder) target;
                PricingPlanAdapter pricingPlanAdapter = (PricingPlanAdapter) argument;
                CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) extra;
                Intrinsics.checkNotNullParameter(facultyViewHolder, "$this_apply");
                Intrinsics.checkNotNullParameter(pricingPlanAdapter, "this$0");
                // Throws if the chosen plan is null. The adapter's course and the plan are then
                // handed to its listener together.
                Intrinsics.checkNotNull(coursePricingPlansModel);
                pricingPlanAdapter.listener.onPricingPlanSelected(pricingPlanAdapter.course, coursePricingPlansModel);
                return;

            case 12:
                CourseModel buyNowCourse = (CourseModel) target;
                CourseItemBinding courseItemBinding = (CourseItemBinding) argument;
                CourseListAdapter courseListAdapter = (CourseListAdapter) extra;
                Intrinsics.checkNotNullParameter(buyNowCourse, "$course");
                Intrinsics.checkNotNullParameter(courseItemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(courseListAdapter, "this$0");
                // Payment is blocked only when getAllowPayment is exactly "0". Null, empty or any
                // other value goes ahead: "1" or "" reaches onBuyNowClicked, while "0" shows the
                // toast.
                if (AppUtils.isNullOrEmpty(buyNowCourse.getAllowPayment()) || !Intrinsics.areEqual(buyNowCourse.getAllowPayment(), "0")) {
                    courseListAdapter.listener.onBuyNowClicked(buyNowCourse);
                } else {
                    Toast.makeText(((CardView) courseItemBinding.cardView).getContext(), "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                }

                return;

            case 13:
                NoNetworkBinding recordBinding = (NoNetworkBinding) target;
                AllRecordModel allRecordModel = (AllRecordModel) argument;
                RecordAdapter recordAdapter = (RecordAdapter) extra;
                Intrinsics.checkNotNullParameter(recordBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
                // Opens the record's thumbnail in the full image screen.
                Context context = recordBinding.getRoot().getContext();
                Intent fullImageIntent = new Intent(context, FullImageViewActivity.class);
                fullImageIntent.putExtra("image", allRecordModel.getThumbnail());
                // The showDownload extra is put only when the adapter's allowDownload is false;
                // otherwise the intent carries no such extra.
                if (!recordAdapter.allowDownload) {
                    fullImageIntent.putExtra("showDownload", true);
                }
                recordBinding.getRoot().getContext().startActivity(fullImageIntent);
                return;

            case 14:
                CourseItemBinding folderCourseBinding = (CourseItemBinding) target;
                CourseModel folderCourse = (CourseModel) argument;
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) extra;
                Intrinsics.checkNotNullParameter(folderCourseBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(folderCourse, "$course");
                Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                // Schedules a marketing notification for the course before opening it. Both the
                // notification and openCourse use the FolderCourse purchase type, and openCourse
                // receives that type's key as a string.
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // The notification model takes its values in this order: name, id, thumbnail,
                // price, price without GST, MRP, test series id and purchase type.
                AppUtils.scheduleMarketingNotification(((CardView) folderCourseBinding.cardView).getContext(), new PurchaseNotificationModel(
                        folderCourse.getCourseName(),
                        folderCourse.getId(),
                        folderCourse.getCourseThumbnail(),
                        folderCourse.getPrice(),
                        folderCourse.getPriceWithoutGst(),
                        folderCourse.getMrp(),
                        folderCourse.getTest_series_id(),
                        purchaseType
                ));

                folderCourseAdapter.listener.openCourse(folderCourse, folderCourse.getId(), String.valueOf(purchaseType.getKey()));
                return;

            case 15:
                JobNotificationAdapter jobNotificationAdapter = (JobNotificationAdapter) target;
                JobNotification jobNotification = (JobNotification) argument;
                JobNotificationAdapter.JobViewHolder jobViewHolder = (JobNotificationAdapter.JobViewHolder) extra;
                Objects.requireNonNull(jobNotificationAdapter);
                // A null or empty link only shows a toast. Otherwise any link containing ".pdf"
                // anywhere, not only at the end, opens in the PDF viewer.
                if (!AppUtils.isNullOrEmpty(jobNotification.getLink())) {
                    if (jobNotification.getLink().contains(".pdf")) {
                        Intent pdfIntent = new Intent(jobNotificationAdapter.activity, PdfViewerActivity.class);
                        pdfIntent.putExtra("url", jobNotification.getLink());
                        pdfIntent.putExtra("title", jobNotification.getTitle());
                        // The flag is passed as the string "0", so the viewer must read it as a
                        // string extra.
                        pdfIntent.putExtra("save_flag", "0");
                        jobNotificationAdapter.activity.startActivity(pdfIntent);
                        return;
                    }
                    // Links without ".pdf" load in a web view fragment that replaces the
                    // container's current content under a fixed tag.
                    FragmentUtils.replaceFragment(jobNotificationAdapter.activity, R.id.cf_fragment_container, WebViewFragment.newInstance(jobNotification.getLink()), "WebViewFragment");

                    return;
                }
                Toast.makeText(jobViewHolder.binding.getRoot().getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                return;

            case 16:
                VariantBinding variantBinding = (VariantBinding) target;
                CourseModel variantCourse = (CourseModel) argument;
                CourseVariantAdapter courseVariantAdapter = (CourseVariantAdapter) extra;
                Intrinsics.checkNotNullParameter(variantBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(variantCourse, "$course");
                Intrinsics.checkNotNullParameter(courseVariantAdapter, "this$0");
                // Same flow as case 14 for a course variant row. It also tags the notification and
                // the open call with the FolderCourse type.
                PurchaseType variantPurchaseType = PurchaseType.FolderCourse;
                AppUtils.scheduleMarketingNotification(variantBinding.getRoot().getContext(), new PurchaseNotificationModel(
                        variantCourse.getCourseName(),
                        variantCourse.getId(),
                        variantCourse.getCourseThumbnail(),
                        variantCourse.getPrice(),
                        variantCourse.getPriceWithoutGst(),
                        variantCourse.getMrp(),
                        variantCourse.getTest_series_id(),
                        variantPurchaseType
                ));

                courseVariantAdapter.listener.openCourse(variantCourse, variantCourse.getId(), String.valueOf(variantPurchaseType.getKey()));
                return;

            case 17:
                RecordVideoAdapter recordVideoAdapter = (RecordVideoAdapter) target;
                AllRecordModel playedRecord = (AllRecordModel) argument;
                ImageView playImage = (ImageView) extra;
                // The link share view is optional. When present, it receives the record's id and
                // getYtFlag value before playback starts.
                LinkShareView linkShareView = recordVideoAdapter.linkShare;
                if (linkShareView != null) {
                    linkShareView.showLinkShare(playedRecord.getId(), playedRecord.getYtFlag());
                }
                // Order matters: the play listener is told about the record first, then the
                // image's click listener runs, and only then does the player activity start,
                // without any extras.
                recordVideoAdapter.playListener.onVideoPlayed(playedRecord);
                playImage.callOnClick();
                recordVideoAdapter.activity.startActivity(new Intent(recordVideoAdapter.activity, PlayerRecordYoutube2Activity.class));
                return;

            case 18:
                QuizAdapter quizAdapter = (QuizAdapter) target;
                QuizTitleModel quizTitleModel = (QuizTitleModel) argument;
                QuizAdapter.QuizViewHolder quizViewHolder = (QuizAdapter.QuizViewHolder) extra;
                Objects.requireNonNull(quizAdapter);
                // Opens the quiz, stores the selection and tracks it. Afterwards, if
                // getCheckattempt parses to 1, the row's label changes to the reattempt text. A
                // null or non-numeric value makes parseInt throw after the quiz has already
                // opened.
                Logger2.log("QuizTitleModel : %s", quizTitleModel.toString());
                quizAdapter.activity.openQuiz(quizTitleModel);
                quizAdapter.activity.saveQuizSelection(quizTitleModel);
                quizAdapter.tracker.trackQuiz(quizTitleModel);
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizViewHolder.binding.quizAttempt.setText(AppUtils.getResourceString(R.string.reattempt));
                    return;
                }
                return;

            case 19:
                SocialHelpModel socialHelpModel = (SocialHelpModel) target;
                PricingPlansBinding socialHelpBinding = (PricingPlansBinding) argument;
                SocialHelpAdapter socialHelpAdapter = (SocialHelpAdapter) extra;
                Intrinsics.checkNotNullParameter(socialHelpBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(socialHelpAdapter, "this$0");
                // Chooses how to open the help entry by its type: email through a mailto view
                // intent, phone through the dialer with a tel URI, and any other type as a plain
                // view intent on the URL.
                SocialLinksType type = socialHelpModel.getType();
                switch (type) {
                    case EMAIL:
                        // For email, a failure to start the mail intent shows a toast saying no
                        // app was found.
                        try {
                            Uri mailUri = Uri.parse("mailto:" + socialHelpModel.getUrl());
                            Intent mailIntent = new Intent("android.intent.action.VIEW", mailUri);
                            socialHelpBinding.getRoot().getContext().startActivity(mailIntent);
                        } catch (Exception e) {
                            Toast.makeText(socialHelpBinding.getRoot().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    case PHONE:
                        Intent dialIntent = new Intent("android.intent.action.DIAL");
                        dialIntent.setData(Uri.parse("tel:" + socialHelpModel.getUrl()));
                        socialHelpBinding.getRoot().getContext().startActivity(dialIntent);
                        return;
                    default:
                        String url = socialHelpModel.getUrl();
                        Context linkContext = socialHelpBinding.getRoot().getContext();
                        linkContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        return;
                }

            case 20:
                TestSeriesAdapter2 testSeriesAdapter = (TestSeriesAdapter2) target;
                TestSeriesAdapter2.TestSeriesViewHolder testSeriesViewHolder = (TestSeriesAdapter2.TestSeriesViewHolder) argument;
                TestSeriesModel testSeriesModel = (TestSeriesModel) extra;
                Objects.requireNonNull(testSeriesAdapter);
                // A config switch can disable buying entirely. In that case only a toast shows,
                // and neither analytics nor the listener is reached.
                if (AppConfig.isDisableBuyButton()) {
                    Toast.makeText(testSeriesViewHolder.binding.getRoot().getContext(), "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                AppEventsLogger analyticsLogger = null;
                // The analytics logger is created only when the app id, login scheme and client
                // token strings are all non-empty. Otherwise the event is skipped, but the
                // purchase still goes to the listener.
                if (!AppUtils.isNullOrEmpty(AppUtils.getResourceString(R.string.facebook_app_id))
                        && !AppUtils.isNullOrEmpty(AppUtils.getResourceString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getResourceString(R.string.facebook_client_token))) {
                    analyticsLogger = AppEventsLogger.newLogger(Appx.instance);
                }
                Bundle buyEventParams = new Bundle();
                buyEventParams.putString("id", testSeriesModel.getId());
                buyEventParams.putString("type", "Test-Series");
                buyEventParams.putString("title", testSeriesModel.getTitle());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", buyEventParams);
                }
                testSeriesAdapter.listener.onBuyNowClicked(testSeriesModel);
                return;

            case 21:
                TestTitleAdapter testTitleAdapter = (TestTitleAdapter) target;
                TestTitleModel testTitleModel = (TestTitleModel) argument;
                TestTitleAdapter.TestTitleViewHolder testTitleViewHolder = (TestTitleAdapter.TestTitleViewHolder) extra;
                // An auto_time system setting of "0" means automatic date is off. The user is then
                // sent to the date settings and the test is not opened, since the window checks
                // below compare against the adapter's current time.
                String autoTime = Settings.System.getString(testTitleAdapter.activity.getContentResolver(), "auto_time");
                if (autoTime != null && autoTime.equals("0")) {
                    Toast.makeText(testTitleAdapter.activity, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    testTitleAdapter.activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                    return;
                }
                // onTestStart is called whenever the date check passes, even if the test later
                // turns out to be unpublished or not purchased.
                TestTitleAdapter.TestTitleListener testTitleListener = testTitleAdapter.listener;
                if (testTitleListener != null) {
                    testTitleListener.onTestStart();
                }
                // Checks run in this order: unpublished test, then an activated row that may open,
                // then toasts for rows that are not activated, chosen by attempt state.
                if (AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl())) {
                    Toast.makeText(testTitleAdapter.activity, testTitleAdapter.activity.getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
                } else if (testTitleViewHolder.binding.ckbTestQuestionsPdf.isActivated()) {
                    // Paid tests need a purchased course
                    if (!"0".equals(testTitleModel.getFreeFlag()) || testTitleAdapter.courseId != null && !"0".equals(testTitleAdapter.courseId)) {
                        // This branch is entered when the free flag is anything but "0", or when
                        // the adapter holds a course id other than "0". For example, a free flag
                        // of "0" with a null course id falls through to the purchase toast.
                        Logger2.log("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", Boolean.valueOf(testTitleAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel)));
                        Logger2.log(testTitleModel.toString());
                        // Both window bounds are parsed with the adapter's date format into
                        // milliseconds and compared with the adapter's stored current time.
                        long startMillis = AppUtils.parseWithFormat(testTitleModel.getDateTime(), testTitleAdapter.dateFormat);
                        long endMillis = AppUtils.parseWithFormat(testTitleModel.getEndDateTime(), testTitleAdapter.dateFormat);
                        // The result opens with status 3 when a stored or model attempt is
                        // completed, or when none of the window conditions hold. Those conditions
                        // are: now inside start..end, start equal to end, start after end,
                        // isNotYetStarted true, or the end date not expired. For example, start
                        // 10:00, end 11:00 and now 12:00 with the end expired meets none of them.
                        if (!(testTitleAdapter.currentTime.longValue() >= startMillis && testTitleAdapter.currentTime.longValue() <= endMillis || startMillis == endMillis || testTitleAdapter.currentTime.longValue() >= startMillis && startMillis > endMillis || AppUtils.isNotYetStarted(testTitleModel.getDateTime()) || !AppUtils.isDateExpiredWithPattern(testTitleModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") || startMillis > endMillis) || testTitleAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) && testTitleAdapter.testSeriesViewModel.getTestAttempt(testTitleModel).isCompleted() || testTitleModel.isAttempted() && testTitleModel.isCompleted()) {
                            testTitleAdapter.testSeriesViewModel.setStatus(3);
                            testTitleAdapter.testSeriesViewModel.openResult(testTitleModel);
                            return;
                        } else if (!testTitleAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) && !testTitleModel.isAttempted()) {
                            testTitleAdapter.testSeriesViewModel.startTest(testTitleModel, false);
                            return;
                        } else {
                            testTitleAdapter.testSeriesViewModel.setStatus(2);
                            testTitleAdapter.testSeriesViewModel.openResult(testTitleModel);
                            return;
                        }
                    }
                    Toast.makeText(testTitleAdapter.activity, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                } else if ((testTitleAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) && testTitleAdapter.testSeriesViewModel.getTestAttempt(testTitleModel).isCompleted()) || (testTitleModel.isAttempted() && testTitleModel.isCompleted())) {
                    Toast.makeText(testTitleAdapter.activity, testTitleAdapter.activity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                } else if (!testTitleAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) && !testTitleModel.isAttempted()) {
                    Toast.makeText(testTitleAdapter.activity, testTitleAdapter.activity.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(testTitleAdapter.activity, testTitleAdapter.activity.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
                }

                return;

            case 22:
                LiveVideoPlayerAdapter liveVideoPlayerAdapter = (LiveVideoPlayerAdapter) target;
                LiveVideoModel playerVideo = (LiveVideoModel) argument;
                ImageView videoImage = (ImageView) extra;
                // Hands the video to the player adapter, then fires the image's own click listener
                // programmatically, as in case 10.
                liveVideoPlayerAdapter.onVideoClicked(playerVideo);
                videoImage.callOnClick();
                return;

            case 23:
                TestPdfModel testPdfModel = (TestPdfModel) target;
                ChoiceFragment choiceFragment = (ChoiceFragment) argument;
                Dialog choiceResultDialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(testPdfModel, "$testPdfModel");
                Intrinsics.checkNotNullParameter(choiceFragment, "this$0");
                Intrinsics.checkNotNullParameter(choiceResultDialog, "$dialog");
                // The result shows only when getShowResult is exactly "1". The test status is set
                // to ENDED before the result view opens. Any other value shows a toast, and the
                // dialog closes on both paths.
                if (Intrinsics.areEqual("1", testPdfModel.getShowResult())) {
                    TestOmrViewModel testOmrViewModel = choiceFragment.testOmrViewModel;
                    if (testOmrViewModel != null) {
                        testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
                        choiceFragment.showResult(testPdfModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(choiceFragment.context, choiceFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                choiceResultDialog.dismiss();
                return;

            case 24:
                TestTitleModel resultTestTitle = (TestTitleModel) target;
                TestFragment testFragment = (TestFragment) argument;
                Dialog testResultDialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(resultTestTitle, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testFragment, "this$0");
                Intrinsics.checkNotNullParameter(testResultDialog, "$dialog");
                // Like case 23, only "1" lets the result through. Here the attempt is fetched
                // through the view model, which receives the fragment's listener field, and the
                // dialog closes afterwards either way.
                if (Intrinsics.areEqual("1", resultTestTitle.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = testFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        TestFragment testTitleFragmentListener = testFragment.listener;
                        if (testTitleFragmentListener != null) {
                            testSeriesViewModel.getTestAttempt(testTitleFragmentListener, resultTestTitle);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(testFragment.context, testFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                testResultDialog.dismiss();
                return;

            case 25:
                BottomSheetDialog subscriptionBookDialog = (BottomSheetDialog) target;
                SubscriptionCoursesFragment subscriptionCoursesFragment = (SubscriptionCoursesFragment) argument;
                CourseModel subscriptionCourse = (CourseModel) extra;
                Intrinsics.checkNotNullParameter(subscriptionBookDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(subscriptionCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(subscriptionCourse, "$courseModel");
                // Sets the payment mode to 0 before building the payment dialog, so that dialog
                // reads the mode chosen here. Case 2 sets its activity's selection mode to 1
                // instead.
                subscriptionBookDialog.dismiss();
                subscriptionCoursesFragment.paymentMode = 0;
                subscriptionCoursesFragment.showPaymentDialog(subscriptionCourse);
                return;

            case 26:
                CourseBinding courseBinding = (CourseBinding) target;
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) argument;
                CourseModel freeCourse = (CourseModel) extra;
                Intrinsics.checkNotNullParameter(courseBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(freeCourse, "$courseModel");
                // The button is relabelled, greyed and disabled before the request is sent, so
                // this button cannot send a second request.
                courseBinding.freeButton.setText(AppUtils.getResourceString(R.string.access_requested));
                courseBinding.freeButton.setBackground(videoCourseDetailFragment.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                courseBinding.freeButton.setEnabled(false);
                CourseViewModel courseViewModel = videoCourseDetailFragment.courseViewModel;
                if (courseViewModel != null) {
                    // The request goes through the fragment's detailFragment field. A missing view
                    // model or fragment throws here, after the button has already been disabled.
                    VideoCourseDetailFragment detailFragment = videoCourseDetailFragment.detailFragment;
                    if (detailFragment != null) {
                        courseViewModel.itemAccessRequests(detailFragment, freeCourse);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;

            default:
                // Every id without its own case ends here. The outgoing chat row's item view and
                // its message are passed to the chat item listener.
                ChatItemListener chatItemListener = (ChatItemListener) target;
                AdminChatOutgoingMessageViewHolder adminChatOutgoingMessageViewHolder = (AdminChatOutgoingMessageViewHolder) argument;
                AUUIChatModel chatMessage = (AUUIChatModel) extra;
                Intrinsics.checkNotNullParameter(chatItemListener, "$clickListener");
                Intrinsics.checkNotNullParameter(adminChatOutgoingMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatMessage, "$message");
                View itemView = adminChatOutgoingMessageViewHolder.itemView;
                // Throws if the holder's itemView is null, before the listener is called.
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                chatItemListener.onChatItemClick(itemView, chatMessage);
                return;
        }
    }

    /**
     * Shortcut for case 7. It fills the slots in the way that branch casts them: dialog into
     * extra, button into target, activity into argument.
     */
    public SwitchClickListener(Dialog dialog, Button button, TestOmrMainActivity activity) {
        this.caseId = 7;
        this.extra = dialog;
        this.target = button;
        this.argument = activity;
    }
}

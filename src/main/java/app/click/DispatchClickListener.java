/*
 * Routes clicks from many list rows, dialogs and fragments through one View.OnClickListener. Each
 * instance holds a target object, an argument object and an integer actionId, and onClick switches
 * on actionId to cast target and argument to the types that case expects. Most cases build an
 * Intent that carries model fields as extras and start a viewer or player activity from the
 * target's context. Other cases forward the clicked model to an adapter's listener, store upsell
 * selections in shared preferences before starting a payment flow, or build a report dialog.
 * Callers must pair each actionId with matching target and argument types, because a mismatch
 * fails with ClassCastException only when the view is clicked.
 */
package app.click;

import logging.Logger2;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.prinovex.AppConfig;
import app.prinovex.InterestedPaymentDialog;
import app.prinovex.PaymentLauncher;
import app.ui.AppUtils;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PdfItemBinding;
import app.ui.fragment.CheckoutFragment;
import app.ui.fragment.CourseDetailFragment;
import app.ui.fragment.FolderAllCoursesFragment;
import app.ui.fragment.ImagePickerFragment;
import app.ui.fragment.QuizResultFragment;
import app.ui.fragment.QuizSubjectiveFragment;
import app.ui.fragment.ReportFormatClickListener;
import app.ui.fragment.ReportOptionClickListener;
import app.ui.fragment.SubjectiveResponseFragment;
import app.ui.fragment.SubjectiveResultFragment;
import app.ui.fragment.SubscriptionCoursesFragment;
import app.ui.fragment.TestReportFragment;

import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.stfalcon.chatkit.utils.RoundedImageView;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Click handler shared by several screens; actionId selects what a click does.
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; it is fixed at construction, so one instance always
     * performs the same action, and any value outside 0 to 22 falls to the Snackbar default case.
     */
    public final int actionId;
    /**
     * Usually the adapter, fragment or binding that supplies the context or state, but cases 10,
     * 20 and 21 put the dialog or message here and the owning object in argument; each case casts
     * it to the type it needs.
     */
    public final Object target;
    /**
     * The per-click payload, typically the model of the clicked row; it is cast inside each case
     * and never checked up front.
     */
    public final Object argument;

    /**
     * Parameter order is target, argument, then actionId; swapping target and argument still
     * compiles but throws ClassCastException on click.
     */
    public DispatchClickListener(Object target, Object argument, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for case 14 that fixes actionId at 14; unlike the general constructor it takes the
     * model first and the fragment second, storing them as argument and target.
     */
    public DispatchClickListener(TestTitleModel testTitleModel, QuizSubjectiveFragment quizSubjectiveFragment) {
        this.actionId = 14;
        this.argument = testTitleModel;
        this.target = quizSubjectiveFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object argument = this.argument;
        Object target = this.target;
        // Every case ends in a return or a throw, so no case falls through into the next.
        switch (actionId) {
            case 0: {
                TestAdapter testAdapter = (TestAdapter) target;
                TestTitleModel testTitleModel = (TestTitleModel) argument;
                // Only rows whose free flag is exactly "0" are gated: with flag "0" and
                // isPurchased null or "0" a toast shows and no viewer opens, while flag "0" with
                // isPurchased "1", or any other flag such as "1", goes on to open the PDF.
                if ("0".equals(testTitleModel.getFreeFlag())) {
                    String isPurchased = testAdapter.isPurchased;
                    if (isPurchased == null || "0".equals(isPurchased)) {
                        Toast.makeText(testAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Logger2.debug(testTitleModel.toString());
                Context context = testAdapter.context;
                // The viewer receives title, save_flag and url extras taken straight from the
                // model.
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", testTitleModel.getTitle());
                intent.putExtra("save_flag", testTitleModel.getSaveFlag());
                intent.putExtra("url", testTitleModel.getPdfUrl());
                testAdapter.context.startActivity(intent);
                return;
            }
            case 1: {
                MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) target;
                TestimonialsDataModel testimonialData = (TestimonialsDataModel) argument;
                // These checks throw when either value is null, before any Intent is built.
                Intrinsics.checkNotNullParameter(multiLayoutBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(testimonialData, "$testimonialData");
                Context context = multiLayoutBinding.container.getContext();
                Intent intent = new Intent(context, ApprovedTestimonialsActivity.class);
                // The whole testimonial model goes in as one extra, so it must be a Serializable
                // or Parcelable for this putExtra call to accept it.
                intent.putExtra("testimonial", testimonialData);
                multiLayoutBinding.container.getContext().startActivity(intent);
                return;
            }
            case 2: {
                TopGainerAdapter topGainerAdapter = (TopGainerAdapter) target;
                TopGainerX topGainer = (TopGainerX) argument;
                Intrinsics.checkNotNullParameter(topGainerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(topGainer, "$indexes");
                // Cases 2 to 4 do no work of their own: each passes the clicked model to its
                // adapter's listener, which decides what happens next.
                topGainerAdapter.listener.onTopGainerClick(topGainer);
                return;
            }
            case 3: {
                TopLooserAdapter topLooserAdapter = (TopLooserAdapter) target;
                TopLooser topLooser = (TopLooser) argument;
                Intrinsics.checkNotNullParameter(topLooserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(topLooser, "$indexes");
                topLooserAdapter.listener.onTopLooserClick(topLooser);
                return;
            }
            case 4: {
                TrendingNewsAdapter trendingNewsAdapter = (TrendingNewsAdapter) target;
                TrendingNew trendingNew = (TrendingNew) argument;
                Intrinsics.checkNotNullParameter(trendingNewsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(trendingNew, "$indexes");
                trendingNewsAdapter.listener.onTrendingNewsClick(trendingNew);
                return;
            }
            case 5: {
                MarketingNotificationAdapter marketingNotificationAdapter = (MarketingNotificationAdapter) target;
                MarketingNotification notification = (MarketingNotification) argument;
                Intrinsics.checkNotNullParameter(marketingNotificationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(notification, "$item");
                // Nothing is opened here; the notification is only reported to the listener
                // through onNotificationDismissed.
                marketingNotificationAdapter.listener.onNotificationDismissed(notification);
                return;
            }
            case 6: {
                PdfItemBinding pdfItemBinding = (PdfItemBinding) target;
                VideoDoubtUserDataModel userDoubt = (VideoDoubtUserDataModel) argument;
                Intrinsics.checkNotNullParameter(pdfItemBinding, "$this_apply");
                // The context comes from the binding's shareButton view, cast to CardView, so that
                // view must be a CardView.
                Context context = ((CardView) pdfItemBinding.shareButton).getContext();
                Intent intent = new Intent(context, VideoDoubtPlayerActivity.class);
                intent.putExtra("userDoubt", userDoubt);
                ((CardView) pdfItemBinding.shareButton).getContext().startActivity(intent);
                return;
            }
            case 7: {
                FreeClassAdapter freeClassAdapter = (FreeClassAdapter) target;
                FreeClassModel freeClassModel = (FreeClassModel) argument;
                Context context = freeClassAdapter.context;
                Intent intent = new Intent(context, YoutubePlayer2Activity.class);
                intent.putExtra("url", freeClassModel.getFile_link());
                intent.putExtra("title", freeClassModel.getTitle());
                // is_notification is always false on this path.
                intent.putExtra("is_notification", false);
                freeClassAdapter.context.startActivity(intent);
                return;
            }
            case 8: {
                ZoomRecordAdapter zoomRecordAdapter = (ZoomRecordAdapter) target;
                ZoomRecordModel zoomRecordModel = (ZoomRecordModel) argument;
                // The zoom link is opened with ACTION_VIEW, leaving the choice of app to the
                // system.
                Uri uri = Uri.parse(zoomRecordModel.getZoomlink());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                zoomRecordAdapter.context.startActivity(intent);
                return;
            }
            case 9: {
                CheckoutFragment checkoutFragment = (CheckoutFragment) target;
                Dialog dialog = (Dialog) argument;
                // The dialog is dismissed first, so it closes whether or not a redirect URL is
                // configured.
                dialog.dismiss();
                String brokerUrl = AppConfig.getBrokerRedirectUrl();
                // A blank broker URL shows a toast instead of starting a view intent, with
                // hostListener serving as the toast's Context.
                if (!AppUtils.isBlank(brokerUrl)) {
                    Uri uri = Uri.parse(brokerUrl);
                    checkoutFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                } else {
                    Toast.makeText(checkoutFragment.hostListener, "Url is empty", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 10:
                // Here target is the dialog and argument the fragment, the reverse of most cases.
                Intrinsics.checkNotNullParameter((Dialog) target, "$dialog");
                Intrinsics.checkNotNullParameter((ImagePickerFragment) argument, "this$0");
                ((Dialog) target).dismiss();
                // Without storage permission this click only requests it; the gallery chooser is
                // not launched on that path.
                if (!AppUtils.hasStoragePermission(((ImagePickerFragment) argument).requireActivity())) {
                    ImagePickerFragment imagePickerFragment = (ImagePickerFragment) argument;
                    ActivityResultLauncher<String> storagePermission = imagePickerFragment.storagePermission;
                    if (storagePermission != null) {
                        AppUtils.requestStoragePermission(storagePermission);
                        return;
                    } else {
                        // A null launcher raises an uninitialised-property error naming it, and
                        // the following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    Intent intent = new Intent();
                    // An ACTION_PICK intent for any image type, wrapped in a chooser titled with
                    // the select_image string, lets the user pick from any gallery app.
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = ((ImagePickerFragment) argument).galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getResourceString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                }
            case 11: {
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) target;
                CourseModel courseModel = (CourseModel) argument;
                Intrinsics.checkNotNullParameter(folderAllCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // upSellDialog must exist before this click; if it is null an
                // uninitialised-property error is thrown and no payment starts.
                Dialog upSellDialog = folderAllCoursesFragment.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // The dialog is dismissed only when it is showing, so a click after it has closed
                // still proceeds to payment.
                if (upSellDialog.isShowing()) {
                    AppCompatDialog shownUpSellDialog = folderAllCoursesFragment.upSellDialog;
                    if (shownUpSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    shownUpSellDialog.dismiss();
                }
                // The stored "COURSE_UPSELL_ITEMS" serve this order only: startCoursePayment clears
                // them and orders with the fragment's own upSellPrices.
                folderAllCoursesFragment.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderAllCoursesFragment.upSellPrices)).apply();
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the stored items are already readable by the time startCoursePayment runs in
                // this process.
                folderAllCoursesFragment.startCoursePayment(courseModel);
                return;
            }
            case 12: {
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) target;
                CourseModel courseModel = (CourseModel) argument;
                Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // Same sequence as case 11, but the fragment's upSellDiscountPrices are stored and
                // openPaymentDialog is called instead.
                Dialog upSellDialog = courseDetailFragment.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (upSellDialog.isShowing()) {
                    AppCompatDialog shownUpSellDialog = courseDetailFragment.upSellDialog;
                    if (shownUpSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    shownUpSellDialog.dismiss();
                }
                courseDetailFragment.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseDetailFragment.upSellDiscountPrices)).apply();
                courseDetailFragment.openPaymentDialog(courseModel);
                return;
            }
            case 13: {
                TestReportFragment testReportFragment = (TestReportFragment) target;
                Drawable drawable = (Drawable) argument;
                Context context = testReportFragment.getContext();
                // A new dialog is built on every click, so repeated clicks create separate
                // dialogs, each with its own selection flag.
                Dialog dialog = new Dialog(context);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.report_dialog);
                View submitButton = (Button) dialog.findViewById(R.id.test_report_submit_btn);
                TextView wrongQuestionOption = dialog.findViewById(R.id.test_report_wrong_ques);
                TextView formatOption = dialog.findViewById(R.id.test_report_format);
                TextView otherOption = dialog.findViewById(R.id.test_report_other);
                EditText reportInfo = dialog.findViewById(R.id.report_info);
                // The supplied drawable is placed at the end side of all three option rows.
                wrongQuestionOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                formatOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                otherOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                // A one-element array serves as a mutable flag shared by all four listeners below,
                // since each captures the same array object; it starts false.
                Boolean[] selected = {Boolean.FALSE};
                // The two ReportOptionClickListener instances differ only in their last argument,
                // 0 for the wrong-question row and 1 for the other row, while the format row uses
                // its own listener class.
                wrongQuestionOption.setOnClickListener(new ReportOptionClickListener(testReportFragment, wrongQuestionOption, formatOption, otherOption, reportInfo, selected, 0));
                formatOption.setOnClickListener(new ReportFormatClickListener(testReportFragment, wrongQuestionOption, formatOption, otherOption, reportInfo, selected, 0));
                otherOption.setOnClickListener(new ReportOptionClickListener(testReportFragment, wrongQuestionOption, formatOption, otherOption, reportInfo, selected, 1));
                // The submit listener receives the shared flag, the report text field and the
                // dialog itself.
                submitButton.setOnClickListener(new ReportSubmitClickListener(testReportFragment, selected, reportInfo, dialog, 2));
                dialog.show();
                return;
            }
            case 14: {
                TestTitleModel testTitleModel = (TestTitleModel) argument;
                QuizSubjectiveFragment quizSubjectiveFragment = (QuizSubjectiveFragment) target;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(quizSubjectiveFragment, "this$0");
                // Only a show-result value of exactly "1" fetches the attempt through the view
                // model; any other value, null included, shows the show_result_error toast
                // instead.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    // testSeriesViewModel must be initialised before the click, or an
                    // uninitialised-property error is thrown.
                    TestSeriesViewModel testSeriesViewModel = quizSubjectiveFragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    testSeriesViewModel.getTestAttempt(quizSubjectiveFragment, testTitleModel);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(quizSubjectiveFragment.getActivity(),
                            quizSubjectiveFragment.requireActivity().getResources().getString(R.string.show_result_error), 0).show();
                }
                return;
            }
            case 15: {
                SubscriptionCoursesFragment subscriptionCoursesFragment = (SubscriptionCoursesFragment) target;
                CourseModel courseModel = (CourseModel) argument;
                Intrinsics.checkNotNullParameter(subscriptionCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Dialog upSellDialog = subscriptionCoursesFragment.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (upSellDialog.isShowing()) {
                    AppCompatDialog shownUpSellDialog = subscriptionCoursesFragment.upSellDialog;
                    if (shownUpSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    shownUpSellDialog.dismiss();
                }
                SharedPreferences.Editor editor = subscriptionCoursesFragment.appPreferences.edit();
                Gson gson = new Gson();
                // Here the stored value is the fragment's upSellSelectedItems map, which must be
                // initialised; a null map throws before anything is written or any payment dialog
                // shows.
                ArrayMap upSellSelectedItems = subscriptionCoursesFragment.upSellSelectedItems;
                if (upSellSelectedItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                editor.putString("COURSE_UPSELL_ITEMS", gson.toJson(upSellSelectedItems)).apply();
                subscriptionCoursesFragment.showPaymentDialog(courseModel);
                return;
            }
            case 16: {
                QuizResultFragment quizResultFragment = (QuizResultFragment) target;
                TestTitleModel testTitleModel = (TestTitleModel) argument;
                String title = testTitleModel.getTitle();
                // Concatenates resource strings with the score and title; for a score of 7 out of
                // 10 the middle reads "7/10", then the quiz_share_score text and the quoted title,
                // and the text ends with a store listing address built from the package name.
                String shareText = quizResultFragment.getActivity().getResources().getString(R.string.hi) + "\n\n"
                        + quizResultFragment.getActivity().getResources().getString(R.string.quiz_share_l) + " "
                        + quizResultFragment.quizResult.score + "/" + quizResultFragment.quizResult.total + " "
                        + quizResultFragment.getActivity().getResources().getString(R.string.quiz_share_score)
                        + " \"" + title + "\" "
                        + quizResultFragment.getActivity().getResources().getString(R.string.test_share_end, "Northfield Learning Hub")
                        + "\n\n" + quizResultFragment.getActivity().getResources().getString(R.string.download_the) + " "
                        + quizResultFragment.getActivity().getResources().getString(R.string.app_name) + " "
                        + quizResultFragment.getActivity().getResources().getString(R.string.app)
                        + "\n\nhttps://play.google.com/store/apps/details?id=" + quizResultFragment.getActivity().getPackageName();
                AppUtils.shareText(quizResultFragment.getActivity(), shareText);
                return;
            }
            case 17: {
                SubjectiveResultFragment subjectiveResultFragment = (SubjectiveResultFragment) target;
                TestSubjectiveResultModel resultModel = (TestSubjectiveResultModel) argument;
                TestSubjectiveActivity testSubjectiveActivity = subjectiveResultFragment.testSubjectiveActivity;
                // Opens the result PDF under the selected subjective test's title; save_flag is
                // fixed at "1" here, while case 0 passes the model's own flag.
                Intent intent = new Intent(testSubjectiveActivity, PdfViewerActivity.class);
                intent.putExtra("url", resultModel.getResultPdfLink());
                intent.putExtra("title", subjectiveResultFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                subjectiveResultFragment.testSubjectiveActivity.startActivity(intent);
                return;
            }
            case 18: {
                SubjectiveResponseFragment subjectiveResponseFragment = (SubjectiveResponseFragment) target;
                TestSubjectiveResultModel resultModel = (TestSubjectiveResultModel) argument;
                TestSubjectiveActivity testSubjectiveActivity = subjectiveResponseFragment.testSubjectiveActivity;
                // Same as case 17, but with the response PDF link instead of the result link.
                Intent intent = new Intent(testSubjectiveActivity, PdfViewerActivity.class);
                intent.putExtra("url", resultModel.getResponsePdfLink());
                intent.putExtra("title", subjectiveResponseFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                subjectiveResponseFragment.testSubjectiveActivity.startActivity(intent);
                return;
            }
            case 19: {
                PaymentLauncher paymentLauncher = (PaymentLauncher) target;
                AppCompatDialog bottomSheetDialog = (BottomSheetDialog) argument;
                Intrinsics.checkNotNullParameter(paymentLauncher, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // The billing purchase starts before the sheet is dismissed.
                paymentLauncher.playBillingHelper.onConfirm();
                bottomSheetDialog.dismiss();
                return;
            }
            case 20: {
                Dialog dialog = (Dialog) target;
                InterestedPaymentDialog interestedPaymentDialog = (InterestedPaymentDialog) argument;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(interestedPaymentDialog, "this$0");
                // The dialog closes before the settings screen opens, started from the payment
                // dialog's context.
                dialog.dismiss();
                Context context = interestedPaymentDialog.context;
                Context settingsContext = interestedPaymentDialog.context;
                context.startActivity(new Intent(settingsContext, SettingActivity.class));
                return;
            }
            case 21: {
                AUUIChatModel message = (AUUIChatModel) target;
                // target holds the message and argument the view holder.
                RecyclerView.ViewHolder holder = (AdminChatIncomingMessageViewHolder) argument;
                Intrinsics.checkNotNullParameter(message, "$message");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // A blank type or URL makes the click do nothing.
                if (!AppUtils.isBlank(message.getType()) && !AppUtils.isBlank(message.getUrl())) {
                    // Types match ignoring case, so "Video" or "PDF" also work; any type other
                    // than video or pdf is ignored.
                    if (StringsKt.equals(message.getType(), "video", true)) {
                        Context context = holder.itemView.getContext();
                        Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                        String url = message.getUrl();
                        // These checks throw if the URL or user comment is null; the video player
                        // gets both in one bundle, while the PDF viewer receives the comment as
                        // its title.
                        Intrinsics.checkNotNull(url);
                        String userComment = message.getUserComment();
                        Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                        intent.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                        holder.itemView.getContext().startActivity(intent);
                    } else if (StringsKt.equals(message.getType(), "pdf", true)) {
                        Context context = holder.itemView.getContext();
                        Intent intent = new Intent(context, PdfViewerActivity.class);
                        String url = message.getUrl();
                        Intrinsics.checkNotNull(url);
                        intent.putExtra("url", url);
                        intent.putExtra("title", message.getUserComment());
                        holder.itemView.getContext().startActivity(intent);
                    }
                }
                return;
            }
            case 22: {
                View imageView = (RoundedImageView) target;
                AdapterFolderCourseChatModel message = (AdapterFolderCourseChatModel) argument;
                Intrinsics.checkNotNullParameter(message, "$message");
                Context context = imageView.getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                // The full-screen viewer gets the message's image with downloading allowed.
                intent.putExtra("image", message.getImage());
                intent.putExtra("showDownload", true);
                imageView.getContext().startActivity(intent);
                return;
            }
            default: {
                // Reached for every actionId not handled above: target must be a Snackbar and
                // argument its action listener.
                BaseTransientBottomBar snackbar = (Snackbar) target;
                View.OnClickListener actionListener = (View.OnClickListener) argument;
                // The action listener runs with the clicked view before the snackbar is dismissed.
                actionListener.onClick(view);
                snackbar.dismiss();
                return;
            }
        }
    }
}

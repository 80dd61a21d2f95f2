/*
 * Acts as one click listener for many screens and adapters. The constructor stores two objects and
 * an integer case id, and onClick switches on the id, casts the two objects to that case's types
 * and runs its action. The actions include buying a course after an upsell dialog, checking a
 * request-a-call phone number, navigating from a popup, submitting a test, opening players and
 * viewers, forwarding row clicks to adapter listeners, and building a payment sheet for a drive
 * course.
 */
package com.amplifyframework.devmenu;

import logging.Logger2;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.CardSliderLayoutBinding;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;

import fragment.CategoryFragment;
import app.ui.fragment.GdCoursesFragment;

import app.prinovex.AppConfig;
import app.prinovex.PaymentLauncher;
import app.prinovex.PlayBillingHelper;

import java.util.Collection;
import java.util.Objects;

import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import listener.ApplyCouponListener;
import app.listeners.ClickDispatcher;
import listener.PaymentOptionListener;
import listener.SubmitCouponListener;

import adapter.AudioAdapter;
import adapter.CategorizedCourseAdapter;
import app.click.CourseAdapter;
import adapter.CourseCategoryAdapter;
import app.click.CourseItemAdapter;
import app.click.CourseListAdapter;
import app.click.FeaturedDiscountAdapter;
import adapter.FolderAdapter;
import app.click.GoogleDriveAdapter;
import app.click.TestSeriesAdapter;
import app.click.YoutubeClassAdapter;

import app.ui.binding.ComboBookBinding;
import app.ui.binding.PaymentsBinding;

/**
 * Shared click listener: {@code caseId} selects the action, {@code target} and {@code argument}
 * are the objects that action works on.
 */
public final class ItemClickDispatcher implements View.OnClickListener {
  /**
   * The object whose fields or methods the chosen case uses. Depending on caseId it is an
   * activity, adapter, dialog, row binding or listener.
   */
  public final Object target;
  /**
   * The second object for the case, usually the clicked item's model, an input field, a context or
   * a dialog. The upsell purchase case for SliderCourseActivity does not read it.
   */
  public final Object argument;

  /**
   * Selects the branch in onClick. It is final, so one listener always runs the same action on
   * every click.
   */
  public final int caseId;

  /**
   * Each argument is stored in the field of the same name.
   * Nothing is checked here. A caseId paired with the wrong object types only shows up as a
   * ClassCastException when the view is clicked.
   */
  public ItemClickDispatcher(Object target, Object argument, int caseId) {
    this.caseId = caseId;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void onClick(View v) {
    // Each case casts target and argument to the types that case expects. Any value of caseId
    // outside 0 to 28 falls through to the categorized-course case.
    switch (caseId) {
      case 0:
        DevMenuFileIssueFragment fileIssueFragment = (DevMenuFileIssueFragment) target;
        Context applicationContext = (Context) argument;
        DevMenuFileIssueFragment.W(fileIssueFragment, applicationContext, v);
        break;
      // target is the image picker dialog, and argument is the activity that owns both the
      // permission launcher and the gallery launcher.
      case 1:
        Dialog dialog = (Dialog) target;
        AddDoubtActivity addDoubtActivity = (AddDoubtActivity) argument;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
        dialog.dismiss();
        // The picker dialog is already closed on both paths. Without storage permission the click
        // only asks for it, so the user must tap again after granting it to reach the gallery.
        if (!AppUtils.hasStoragePermission(addDoubtActivity)) {
          ActivityResultLauncher<String> storagePermissionLauncher = addDoubtActivity.storagePermission;
          // The launcher must be registered before this click. When it is null, the case ends in
          // throw null, which is a NullPointerException.
          if (storagePermissionLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
            throw null;
          }
          AppUtils.requestStoragePermission(storagePermissionLauncher);
        }
        else {
          // An ACTION_PICK intent for any image type, wrapped in a chooser titled with the
          // select_image string. The picked image comes back through the callback registered with
          // galleryLauncher.
          Intent intent = new Intent();
          intent.setType("image/*");
          intent.setAction("android.intent.action.PICK");
          ActivityResultLauncher<Intent> galleryLauncher = addDoubtActivity.galleryLauncher;
          if (galleryLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
            throw null;
          }
          galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getResourceString(R.string.select_image)));
        }
        break;
      // target is the activity showing the upsell dialog, and argument is the course to buy. The
      // dialog is closed first, then the selected upsell items are saved, then the purchase
      // starts.
      case 2:
        CourseActivity courseActivity = (CourseActivity) target;
        CourseModel courseModel = (CourseModel) argument;
        // upSellDialog is read without a null check here, so it must exist before this listener
        // can fire. The same holds for the ids that follow this pattern.
        if (courseActivity.upSellDialog.isShowing()) {
          courseActivity.upSellDialog.dismiss();
        }
        // The upsell selection is saved before buyCourse so that any read of COURSE_UPSELL_ITEMS
        // during the purchase sees this click's choices. apply() updates the in-memory preferences
        // at once and writes to disk later.
        courseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseActivity.upSellSelectedItems)).apply();
        // The clicked course is the one bought. The 0, 0 and null are passed on as they stand.
        courseActivity.buyCourse(courseModel, 0, 0, null);
        break;
      // The same flow as the previous case. Here the activity's upsell dialog is null-checked on
      // each read, once before isShowing and again before dismiss.
      case 3:
        CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) target;
        CourseModel installmentCourse = (CourseModel) argument;
        Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
        Intrinsics.checkNotNullParameter(installmentCourse, "$courseModel");
        Dialog installmentUpSellDialog = courseInstallmentActivity.upSellDialog;
        if (installmentUpSellDialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
          throw null;
        }
        if (installmentUpSellDialog.isShowing()) {
          Dialog upSellDialog = courseInstallmentActivity.upSellDialog;
          if (upSellDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
            throw null;
          }
          upSellDialog.dismiss();
        }
        // Unlike the dialog, upSellSelectedItems is serialized without a null check. Gson writes a
        // null map as the string "null".
        courseInstallmentActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseInstallmentActivity.upSellSelectedItems)).apply();
        // This buys the activity's selectedCourse. installmentCourse from the click is only passed
        // to the check above and is not used for the purchase.
        courseInstallmentActivity.startPurchase(courseInstallmentActivity.selectedCourse);
        break;
      // The same save-then-buy flow as the CourseActivity case, for this activity type, and the
      // clicked course is bought.
      case 4:
        ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) target;
        CourseModel exampurStyleCourse = (CourseModel) argument;
        if (exampurStyleCourseActivity.upSellDialog.isShowing()) {
          exampurStyleCourseActivity.upSellDialog.dismiss();
        }
        exampurStyleCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(exampurStyleCourseActivity.upSellSelectedItems)).apply();
        exampurStyleCourseActivity.buyCourse(exampurStyleCourse, 0, 0, null);
        break;
      // This case computes the amount itself and opens the payment dialog directly instead of
      // calling a buy method. Any failure while parsing the id or the prices happens after the
      // upsell dialog is closed and the selection is saved.
      case 5:
        FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) target;
        CourseModel clickedCourse = (CourseModel) argument;
        if (fitAppSliderCourseActivity.upSellDialog.isShowing()) {
          fitAppSliderCourseActivity.upSellDialog.dismiss();
        }
        fitAppSliderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fitAppSliderCourseActivity.upSellSelectedItems)).apply();
        // The id must be a decimal integer string, or Integer.parseInt throws before any payment
        // dialog is shown.
        int courseId = Integer.parseInt(fitAppSliderCourseActivity.course.getId());
        // The purchase type key comes from PurchaseType.Course, so this dialog always treats the
        // item as a course.
        int key = PurchaseType.Course.getKey();
        String courseName = fitAppSliderCourseActivity.course.getCourseName();
        CourseModel activityCourse = fitAppSliderCourseActivity.course;
        double upSellTotal = 0;
        // Every upsell value must parse as a number; "99.5" is added as is. A blank string throws
        // NumberFormatException, and no payment dialog opens. An empty map adds 0 to the price.
        for (String upSellPrice : (Collection<String>) fitAppSliderCourseActivity.upSellSelectedItems.values()) {
          upSellTotal += Double.parseDouble(upSellPrice);
        }
        // The charged amount is (course price + sum of all selected upsell prices) * 100. The
        // price, id and name come from the activity's own course; clickedCourse
        // only feeds PaymentDetailsModel. Example: price "499" with upsell values "99" and "50"
        // gives (499 + 149) * 100 = 64800, rounded to whole paise.
        fitAppSliderCourseActivity.showPaymentDialog(courseId, key, courseName, (int) Math.round((Double.parseDouble(activityCourse.getPrice()) + upSellTotal) * 100), 0, 0, new PaymentDetailsModel(clickedCourse.getPriceKicker(), clickedCourse.getPriceWithoutGst(), clickedCourse.getCourseThumbnail()));
        break;
      // The same null-checked dialog and save steps as the installment case, then purchaseCourse
      // is called with the clicked course.
      case 6:
        FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) target;
        CourseModel folderLevelCourse = (CourseModel) argument;
        Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
        Intrinsics.checkNotNullParameter(folderLevelCourse, "$courseModel");
        Dialog folderLevelUpSellDialog = folderLevelCoursesActivity.upSellDialog;
        if (folderLevelUpSellDialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
          throw null;
        }
        if (folderLevelUpSellDialog.isShowing()) {
          Dialog folderLevelDialog = folderLevelCoursesActivity.upSellDialog;
          if (folderLevelDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
            throw null;
          }
          folderLevelDialog.dismiss();
        }
        folderLevelCoursesActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderLevelCoursesActivity.upSellSelectedItems)).apply();
        folderLevelCoursesActivity.purchaseCourse(folderLevelCourse);
        break;
      // Both the dialog and the selection map are null-checked here. buyCourse gets the clicked
      // course with a null second argument.
      case 7:
        FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) target;
        CourseModel folderDetailCourse = (CourseModel) argument;
        Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(folderDetailCourse, "$courseModel");
        Dialog folderDetailUpSellDialog = folderNewCourseDetailActivity.upSellDialog;
        if (folderDetailUpSellDialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
          throw null;
        }
        if (folderDetailUpSellDialog.isShowing()) {
          Dialog folderDetailDialog = folderNewCourseDetailActivity.upSellDialog;
          if (folderDetailDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
            throw null;
          }
          folderDetailDialog.dismiss();
        }
        // The editor is taken before the map is checked, but nothing is written unless the map is
        // non-null, because apply is only reached after the check.
        SharedPreferences.Editor edit = folderNewCourseDetailActivity.sharedPreferences.edit();
        Gson gson = new Gson();
        ArrayMap<String, String> upSellSelectedItems = folderNewCourseDetailActivity.upSellSelectedItems;
        // A null selection map ends in throw null before anything is saved or bought. The upsell
        // dialog is already closed at that point, but no purchase starts.
        if (upSellSelectedItems == null) {
          Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
          throw null;
        }
        edit.putString("COURSE_UPSELL_ITEMS", gson.toJson(upSellSelectedItems)).apply();
        folderNewCourseDetailActivity.buyCourse(folderDetailCourse, null);
        break;
      // target is the activity that owns requestCallDialog, and argument is the phone field in
      // that dialog.
      case 8:
        GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) target;
        EditText drivePhoneInput = (EditText) argument;
        // requireNonNull throws NullPointerException at once for a null activity, before any input
        // is read.
        Objects.requireNonNull(googleDriveCourseActivity);
        // Empty input is rejected first. Only a result of exactly 10 from the check below closes
        // the dialog; every other value leaves the dialog open for another try. Toast duration 1
        // is Toast.LENGTH_LONG.
        if (drivePhoneInput.getText().toString().isEmpty()) {
          Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
        }
        else if (android.support.v4.media.session.TextLengthHelper.trimmedLength(drivePhoneInput) == 10) {
          Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
          googleDriveCourseActivity.requestCallDialog.dismiss();
        }
        else {
          Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
        }
        break;
      // target is the main screen holding popUpDialog, and argument is the popup's data. typeFlag
      // picks which screen opens.
      case 9:
        MainActivity mainActivity = (MainActivity) target;
        PopUpModel popUpModel = (PopUpModel) argument;
        // The popup is dismissed first, so it closes whatever the flag leads to, including flags
        // with no branch.
        mainActivity.popUpDialog.dismiss();
        Logger2.debug(popUpModel.toString());
        // Each branch parses typeFlag again. A null or non-numeric flag throws
        // NumberFormatException after the popup is already dismissed. Flags 6, 0, negatives and
        // anything above 11 only close the popup.
        if (Integer.parseInt(popUpModel.getTypeFlag()) == 1) {
          // Flag 1 opens the course slider screen with the flag itself, the item id and the url as
          // extras.
          Intent sliderCourseIntent = new Intent(mainActivity, SliderCourseActivity.class);
          sliderCourseIntent.putExtra("type", popUpModel.getTypeFlag());
          sliderCourseIntent.putExtra("id", popUpModel.getItemId());
          sliderCourseIntent.putExtra("url", popUpModel.getUrl());
          sliderCourseIntent.putExtra("is_notification", false);
          mainActivity.startActivity(sliderCourseIntent);
        }
        else if (Integer.parseInt(popUpModel.getTypeFlag()) == 2) {
          // Flag 2 passes the flag and the item id but no url.
          Intent sliderTestSeriesIntent = new Intent(mainActivity, SliderTestSeriesActivity.class);
          sliderTestSeriesIntent.putExtra("type", popUpModel.getTypeFlag());
          sliderTestSeriesIntent.putExtra("id", popUpModel.getItemId());
          sliderTestSeriesIntent.putExtra("is_notification", false);
          mainActivity.startActivity(sliderTestSeriesIntent);
        }
        else if (Integer.parseInt(popUpModel.getTypeFlag()) == 3) {
          // Flag 3 sends the popup's title and url to the video player, with is_slider set to
          // true.
          Intent youtubePlayerIntent = new Intent(mainActivity, YoutubePlayer2Activity.class);
          youtubePlayerIntent.putExtra("title", popUpModel.getTitle());
          youtubePlayerIntent.putExtra("url", popUpModel.getUrl());
          youtubePlayerIntent.putExtra("is_notification", false);
          youtubePlayerIntent.putExtra("is_slider", true);
          mainActivity.startActivity(youtubePlayerIntent);
        }
        else if (Integer.parseInt(popUpModel.getTypeFlag()) == 4) {
          // Flag 4 opens CourseActivity with no extras, so the popup's item id and url are not
          // passed on.
          mainActivity.startActivity(new Intent(mainActivity, CourseActivity.class));
        }
        else if (Integer.parseInt(popUpModel.getTypeFlag()) == 5) {
          Intent webViewIntent = new Intent(mainActivity, WebViewActivity.class);
          webViewIntent.putExtra("url", popUpModel.getUrl());
          webViewIntent.putExtra("is_notification", false);
          mainActivity.startActivity(webViewIntent);
        }
        else if (Integer.parseInt(popUpModel.getTypeFlag()) == 7) {
          // Flag 7 passes only the item id and sets no is_notification extra.
          Intent folderCourseIntent = new Intent(mainActivity, FolderNewCourseDetailActivity.class);
          folderCourseIntent.putExtra("id", popUpModel.getItemId());
          mainActivity.startActivity(folderCourseIntent);
        }
        else if (Integer.parseInt(popUpModel.getTypeFlag()) == 8) {
          // Flag 8 opens the store with the item id.
          Intent storeIntent = new Intent(mainActivity, StoreActivity.class);
          storeIntent.putExtra("id", popUpModel.getItemId());
          storeIntent.putExtra("is_notification", false);
          mainActivity.startActivity(storeIntent);
        }
        else if (Integer.parseInt(popUpModel.getTypeFlag()) == 9) {
          // Flag 9 lets TileType turn the popup's tile type into the intent to start. The item id
          // and url are not used.
          mainActivity.startActivity(TileType.INSTANCE.getTileActivity(mainActivity, popUpModel.getTileType()));
        }
        else if (Integer.parseInt(popUpModel.getTypeFlag()) == 10) {
          // Flag 10 opens study material with fixed book flags and ignores the item id.
          Intent studyMaterialIntent = new Intent(mainActivity, StudyMaterialActivity.class);
          studyMaterialIntent.putExtra("isBook", false);
          studyMaterialIntent.putExtra("categorizedBook", false);
          studyMaterialIntent.putExtra("onlyBook", true);
          studyMaterialIntent.putExtra("is_notification", false);
          mainActivity.startActivity(studyMaterialIntent);
        }
        else if (Integer.parseInt(popUpModel.getTypeFlag()) == 11) {
          // Flag 11 opens the PDF notes screen with the item id.
          Intent pdfNotesIntent = new Intent(mainActivity, PDFNotesDynamicActivity.class);
          pdfNotesIntent.putExtra("id", popUpModel.getItemId());
          pdfNotesIntent.putExtra("is_notification", false);
          mainActivity.startActivity(pdfNotesIntent);
        }
        break;
      // target is the slider course activity. The dialog and save steps match the CourseActivity
      // case, but startPurchase receives no course from this click.
      case 10:
        SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) target;
        if (sliderCourseActivity.upSellDialog.isShowing()) {
          sliderCourseActivity.upSellDialog.dismiss();
        }
        sliderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(sliderCourseActivity.upSellSelectedItems)).apply();
        // Only target is used by this id; argument is ignored.
        sliderCourseActivity.startPurchase(0, 0, null);
        break;
      case 11:
        // The same request-a-call check as the drive-course case, on the teacher details activity.
        TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) target;
        EditText teacherPhoneInput = (EditText) argument;
        Objects.requireNonNull(teacherDetailsActivity);
        // This case applies the same rule as the drive-course case: empty input is rejected, and
        // only a result of exactly 10 dismisses requestCallDialog.
        if (teacherPhoneInput.getText().toString().isEmpty()) {
          Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
        }
        else if (android.support.v4.media.session.TextLengthHelper.trimmedLength(teacherPhoneInput) == 10) {
          Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
          teacherDetailsActivity.requestCallDialog.dismiss();
        }
        else {
          Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
        }
        break;
      // target is the test screen, and argument is its submit sheet. The sheet is dismissed before
      // submitTest runs, so it is already closed whatever submission does.
      case 12:
        TestActivity testActivity = (TestActivity) target;
        BottomSheetDialog testSubmitSheet = (BottomSheetDialog) argument;
        Objects.requireNonNull(testActivity);
        testSubmitSheet.dismiss();
        testActivity.submitTest();
        break;
      // Here the sheet is the target and the activity is the argument, the reverse of the previous
      // case.
      case 13:
        BottomSheetDialog omrSubmitSheet = (BottomSheetDialog) target;
        TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) argument;
        Intrinsics.checkNotNullParameter(omrSubmitSheet, "$bottomDialog");
        Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
        omrSubmitSheet.dismiss();
        TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
        // The break sits inside the null test. With no view model, the case ends in throw null
        // instead of submitting, even though the sheet has already been dismissed.
        if (testOmrViewModel != null) {
          testOmrViewModel.submitTestByApi(testOmrMainActivity);
          break;
        }
        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
        throw null;
      // target is a test series' subject screen, and argument is the series being bought. The
      // steps run in order: the disabled-buy toast, the analytics event, the offline form check,
      // then payment.
      case 14:
        TestSeriesSubjectActivity testSeriesSubjectActivity = (TestSeriesSubjectActivity) target;
        TestSeriesModel testSeriesModel = (TestSeriesModel) argument;
        Intrinsics.checkNotNullParameter(testSeriesSubjectActivity, "this$0");
        // When purchases are turned off, the click only shows a toast. No analytics event, offline
        // form or payment follows.
        if (AppConfig.isDisableBuyButton()) {
          Toast.makeText(testSeriesSubjectActivity, "This option isn't available", Toast.LENGTH_SHORT).show();
          break;
        }
        AppEventsLogger eventsLogger = null;
        // The analytics event is sent only when all three Facebook strings are non-empty. If any
        // one is missing, the purchase flow still continues without the event.
        if (!AppUtils.isNullOrEmpty(AppUtils.getResourceString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getResourceString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getResourceString(R.string.facebook_client_token))) {
          Appx appx = Appx.instance;
          eventsLogger = AppEventsLogger.newLogger(appx);
        }
        // The bundle is built even when no logger exists. It carries the series id, the fixed type
        // "Test-Series" and the title into the event.
        Bundle bundle = new Bundle();
        bundle.putString("id", testSeriesModel.getId());
        bundle.putString("type", "Test-Series");
        bundle.putString("title", testSeriesModel.getTitle());
        if (eventsLogger != null) {
          eventsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
        }
        // An offline test value of exactly "1" sends the user to the offline form instead of
        // payment. Null, empty or any other value goes on to payment.
        if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && testSeriesModel.getOfflineTest().equals("1")) {
          TestSeriesViewModel testSeriesViewModel = testSeriesSubjectActivity.testSeriesViewModel;
          if (testSeriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
          }
          testSeriesViewModel.setOfflineTestSeries(testSeriesModel);
          // The offline form is started with no intent extras. The series is handed over only
          // through the setOfflineTestSeries call just before it.
          testSeriesSubjectActivity.startActivity(new Intent(testSeriesSubjectActivity, OfflineTestFormActivity.class));
          break;
        }
        // getId, getTitle, getLogo and getOfferPrice must all be non-null. Each check throws
        // NullPointerException before any payment view is built. The price fields read after them
        // may be null.
        String id = testSeriesModel.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        PurchaseType purchaseType = PurchaseType.TestSeries;
        String title = testSeriesModel.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String logo = testSeriesModel.getLogo();
        Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
        String offerPrice = testSeriesModel.getOfferPrice();
        Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
        String priceWithoutGst = testSeriesModel.getPriceWithoutGst();
        String price = testSeriesModel.getPrice();
        String priceKicker = testSeriesModel.getPriceKicker();
        // When no plan id is saved, the empty string is passed on in the payment model.
        String pricePlanId = testSeriesSubjectActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        // Only the series' own fields and the saved plan id vary here. Every other argument is a
        // fixed value passed as it stands.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, title, logo, offerPrice, priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null, pricePlanId);
        // A new PaymentsBinding is inflated on every click and stored on the activity before
        // startPayment receives it.
        testSeriesSubjectActivity.paymentsBinding = PaymentsBinding.inflate(testSeriesSubjectActivity.getLayoutInflater());
        PlayBillingHelper playBillingHelper = testSeriesSubjectActivity.playBillingHelper;
        if (playBillingHelper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
          throw null;
        }
        // A new PaymentLauncher is built on each click from the activity and its billing helper.
        // startPayment receives the new binding, the payment model, the view model and the
        // activity in two argument positions.
        PaymentLauncher paymentLauncher = new PaymentLauncher(testSeriesSubjectActivity, playBillingHelper);
        PaymentsBinding paymentsBinding = testSeriesSubjectActivity.paymentsBinding;
        if (paymentsBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
          throw null;
        }
        CustomPaymentViewModel customPaymentViewModel = testSeriesSubjectActivity.customPaymentViewModel;
        Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
        paymentLauncher.startPayment(paymentsBinding, dialogPaymentModel, customPaymentViewModel, testSeriesSubjectActivity, testSeriesSubjectActivity, null);
        break;
      case 15:
        // The same request-a-call check again, on the other teacher details activity.
        UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) target;
        EditText upTeacherPhoneInput = (EditText) argument;
        Objects.requireNonNull(upTeacherDetailsActivity);
        // This case applies the same rule again: empty input is rejected, and only a result of
        // exactly 10 dismisses requestCallDialog.
        if (upTeacherPhoneInput.getText().toString().isEmpty()) {
          Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
        }
        else if (android.support.v4.media.session.TextLengthHelper.trimmedLength(upTeacherPhoneInput) == 10) {
          Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
          upTeacherDetailsActivity.requestCallDialog.dismiss();
        }
        else {
          Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
        }
        break;
      // target is the audio adapter, and argument is the tapped audio item. The new record keeps
      // only the item's id, title and decrypted download link.
      case 16:
        AudioAdapter audioAdapter = (AudioAdapter) target;
        AudioModel audioModel = (AudioModel) argument;
        Objects.requireNonNull(audioAdapter);
        // StreamingActivity is started with no extras, so the record must already be on
        // recordHolder before the start call.
        AllRecordModel allRecordModel = new AllRecordModel(audioModel.getId(), audioModel.getTitle(), audioModel.getDecryptedDownloadLink());
        audioAdapter.recordHolder.setRecord(allRecordModel);
        Logger2.debug("Hi : " + allRecordModel.toString());
        audioAdapter.activity.startActivity(new Intent(audioAdapter.activity, StreamingActivity.class));
        break;
      // Forwards the tapped folder to the adapter's listener. This case and the CourseAdapter and
      // CourseItemAdapter cases all call onCourseClicked with a CourseModel.
      case 17:
        FolderAdapter folderAdapter = (FolderAdapter) target;
        CourseModel folder = (CourseModel) argument;
        Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
        Intrinsics.checkNotNullParameter(folder, "$folder");
        folderAdapter.listener.onCourseClicked(folder);
        break;
      // target is a row binding, and argument is the counselling item. The row root's context
      // starts the web view with the item's link as "url".
      case 18:
        CardSliderLayoutBinding rowBinding = (CardSliderLayoutBinding) target;
        CounsellingDataModel counsellingDataModel = (CounsellingDataModel) argument;
        Intrinsics.checkNotNullParameter(rowBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(counsellingDataModel, "$model");
        Context context = rowBinding.getRoot().getContext();
        Intent counsellingIntent = new Intent(context, CounsellingWebViewActivity.class);
        counsellingIntent.putExtra("url", counsellingDataModel.getCLink());
        rowBinding.getRoot().getContext().startActivity(counsellingIntent);
        break;
      // Opens the drive-course list for the tapped exam category, replacing the content of the
      // host fragment's layout container.
      case 19:
        CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) target;
        CourseCategoryItem courseCategoryItem = (CourseCategoryItem) argument;
        CourseCategoryAdapter.CategoryHost categoryHost = courseCategoryAdapter.host;
        String examCategory = courseCategoryItem.getExamCategory();
        // The host is cast to CategoryFragment, so any other CategoryHost implementation throws
        // ClassCastException here.
        CategoryFragment categoryFragment = (CategoryFragment) categoryHost;
        Objects.requireNonNull(categoryFragment);
        GdCoursesFragment gdCoursesFragment = new GdCoursesFragment(examCategory);
        FragmentManager fragmentManager = categoryFragment.requireFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The same name is used for the back-stack entry and the fragment tag, so back undoes this
        // replace and the fragment can be found by that tag.
        transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
        transaction.replace(R.id.layout, gdCoursesFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
        transaction.commit();
        break;
      // Forwards the tapped test series to the adapter's listener and does nothing else.
      case 20:
        TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) target;
        CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) argument;
        Intrinsics.checkNotNullParameter(testSeriesAdapter, "this$0");
        Intrinsics.checkNotNullParameter(courseTestSeriesDataModel, "$singleItem");
        testSeriesAdapter.listener.onTestSeriesClicked(courseTestSeriesDataModel);
        break;
      // target is a comment row binding, and argument is the doubt comment. The comment's image
      // opens in the full image viewer, started from the card's context.
      case 21:
        ComboBookBinding comboBookBinding = (ComboBookBinding) target;
        DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) argument;
        Intrinsics.checkNotNullParameter(comboBookBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(doubtCommentDataModel, "$item");
        // refreshMatrix is cast to CardView only to get a context. The cast throws
        // ClassCastException if that field holds another view type.
        Context cardContext = ((CardView) comboBookBinding.refreshMatrix).getContext();
        Intent fullImageIntent = new Intent(cardContext, FullImageViewActivity.class);
        fullImageIntent.putExtra("image", doubtCommentDataModel.getImage());
        ((CardView) comboBookBinding.refreshMatrix).getContext().startActivity(fullImageIntent);
        break;
      // Forwards the featured discount to the adapter's listener.
      case 22:
        FeaturedDiscountAdapter featuredDiscountAdapter = (FeaturedDiscountAdapter) target;
        FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) argument;
        Intrinsics.checkNotNullParameter(featuredDiscountAdapter, "this$0");
        Intrinsics.checkNotNullParameter(featuredDiscountDataModel, "$item");
        featuredDiscountAdapter.listener.onFeaturedDiscountClicked(featuredDiscountDataModel);
        break;
      case 23:
        // Forwards the tapped course to the adapter's listener through onCourseClicked.
        CourseAdapter courseAdapter = (CourseAdapter) target;
        CourseModel courseItem = (CourseModel) argument;
        Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
        Intrinsics.checkNotNullParameter(courseItem, "$item");
        courseAdapter.listener.onCourseClicked(courseItem);
        break;
      // Unlike the neighbouring course adapter cases, this listener is called through
      // onCourseSelected.
      case 24:
        CourseListAdapter courseListAdapter = (CourseListAdapter) target;
        CourseModel listedCourse = (CourseModel) argument;
        Intrinsics.checkNotNullParameter(courseListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(listedCourse, "$course");
        courseListAdapter.listener.onCourseSelected(listedCourse);
        break;
      case 25:
        CourseItemAdapter courseItemAdapter = (CourseItemAdapter) target;
        CourseModel itemFolder = (CourseModel) argument;
        Intrinsics.checkNotNullParameter(courseItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemFolder, "$folder");
        courseItemAdapter.listener.onCourseClicked(itemFolder);
        break;
      // target is the class adapter, and argument is the recorded class. Its file link is sent to
      // the player as videoId, together with its title and chat status.
      case 26:
        YoutubeClassAdapter youtubeClassAdapter = (YoutubeClassAdapter) target;
        AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) argument;
        Objects.requireNonNull(youtubeClassAdapter);
        Activity classActivity = youtubeClassAdapter.activity;
        Intent playerIntent = new Intent(classActivity, YoutubePlayer2Activity.class);
        playerIntent.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
        playerIntent.putExtra("title", allRecordYoutubeClassModel.getTitle());
        playerIntent.putExtra("is_notification", false);
        playerIntent.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
        // The player is started before the adapter's dialog is dismissed, and the dialog closes on
        // every click of this item.
        youtubeClassAdapter.activity.startActivity(playerIntent);
        youtubeClassAdapter.dialog.dismiss();
        break;
      // target is the adapter's PdfListener. The PDF viewer gets the file link as "url", plus the
      // title and save flag. Unlike the video case, no dialog is dismissed.
      case 27:
        YoutubeClassAdapter.PdfListener pdfListener = (YoutubeClassAdapter.PdfListener) target;
        AllRecordYoutubeClassModel pdfRecord = (AllRecordYoutubeClassModel) argument;
        Objects.requireNonNull(pdfListener);
        Activity pdfActivity = pdfListener.adapter.activity;
        Intent pdfIntent = new Intent(pdfActivity, PdfViewerActivity.class);
        pdfIntent.putExtra("url", pdfRecord.getFile_link());
        pdfIntent.putExtra("title", pdfRecord.getTitle());
        pdfIntent.putExtra("save_flag", pdfRecord.getSave_flag());
        pdfListener.adapter.activity.startActivity(pdfIntent);
        break;
      // A paid course opens directly with "0" as the second value. An unpaid one gets a payment
      // sheet, built on the drive activity, or on the teacher activity when the adapter was made
      // from teacher details.
      case 28:
        GoogleDriveAdapter googleDriveAdapter = (GoogleDriveAdapter) target;
        GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) argument;
        Objects.requireNonNull(googleDriveAdapter);
        // isPaid is compared by its string form, so a numeric 1 and the string "1" both match. A
        // null value becomes "null", which does not match.
        if ("1".equals(String.valueOf(googleDriveCourseModel.getIsPaid()))) {
          // When isPaid is "1" and fromTeacherDetails is true, the click does nothing.
          if (!googleDriveAdapter.fromTeacherDetails) {
            googleDriveAdapter.driveActivity.openCourse(googleDriveCourseModel.getId(), "0");
          }
        }
        else if (!googleDriveAdapter.fromTeacherDetails) {
          // parseInt runs before any dialog work, so a non-numeric id throws NumberFormatException
          // and no sheet appears.
          int driveCourseId = Integer.parseInt(googleDriveCourseModel.getId());
          String driveCourseTitle = googleDriveCourseModel.getTitle();
          // The reset runs before the coupon views are wired, so the isDiscountEnabled check below
          // sees the state after the reset.
          googleDriveAdapter.driveActivity.discountViewModel.resetDiscountModel();
          // A new sheet is made on every click and replaces the activity's previous paymentDialog
          // reference, so the isShowing check at the end is made on this new dialog.
          googleDriveAdapter.driveActivity.paymentDialog = new BottomSheetDialog(googleDriveAdapter.driveActivity);
          // The content view must be set before the findViewById calls below. Those calls look
          // inside this layout and return null without it.
          googleDriveAdapter.driveActivity.paymentDialog.setContentView(R.layout.dialog_payments);
          googleDriveAdapter.driveActivity.paymentDialog.setCanceledOnTouchOutside(true);
          Logger2.debug("ItemType: %s", 6);
          // The same item type, 6, is passed to SubmitCouponListener below.
          googleDriveAdapter.driveActivity.itemType = 6;
          ((LinearLayout) googleDriveAdapter.driveActivity.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new PaymentOptionListener(googleDriveAdapter.driveActivity, driveCourseId, driveCourseTitle, googleDriveCourseModel, googleDriveAdapter.driveActivity, 0));
          // Each coupon view is looked up in this sheet and stored on the activity, replacing the
          // views from any earlier sheet.
          googleDriveAdapter.driveActivity.applyCoupon = googleDriveAdapter.driveActivity.paymentDialog.findViewById(R.id.apply_coupon);
          googleDriveAdapter.driveActivity.couponLayout = googleDriveAdapter.driveActivity.paymentDialog.findViewById(R.id.coupon_layout);
          googleDriveAdapter.driveActivity.couponText = googleDriveAdapter.driveActivity.paymentDialog.findViewById(R.id.coupon_text);
          googleDriveAdapter.driveActivity.submitCoupon = googleDriveAdapter.driveActivity.paymentDialog.findViewById(R.id.submit_coupon);
          googleDriveAdapter.driveActivity.couponMessageLayout = googleDriveAdapter.driveActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
          googleDriveAdapter.driveActivity.couponIcon = googleDriveAdapter.driveActivity.paymentDialog.findViewById(R.id.coupon_icon);
          googleDriveAdapter.driveActivity.couponMessage = googleDriveAdapter.driveActivity.paymentDialog.findViewById(R.id.coupon_message);
          // The apply-coupon entry is shown only when discounts are enabled. The coupon listeners
          // below are attached either way.
          if (googleDriveAdapter.driveActivity.discountViewModel.isDiscountEnabled()) {
            googleDriveAdapter.driveActivity.applyCoupon.setVisibility(View.VISIBLE);
          }
          else {
            googleDriveAdapter.driveActivity.applyCoupon.setVisibility(View.GONE);
          }
          googleDriveAdapter.driveActivity.applyCoupon.setOnClickListener(new ApplyCouponListener(googleDriveAdapter.driveActivity, 13));
          // The 6 matches the itemType set above. The last value is 1 here and 2 in the teacher
          // branch.
          googleDriveAdapter.driveActivity.submitCoupon.setOnClickListener(new SubmitCouponListener(googleDriveAdapter.driveActivity, 6, driveCourseId, 1));
          if (!googleDriveAdapter.driveActivity.paymentDialog.isShowing()) {
            googleDriveAdapter.driveActivity.paymentDialog.show();
          }
        }
        else {
          // This branch does the same dialog setup as the branch above, but on teacherActivity,
          // whose own activity field builds the sheet.
          int teacherCourseId = Integer.parseInt(googleDriveCourseModel.getId());
          String teacherCourseTitle = googleDriveCourseModel.getTitle();
          googleDriveAdapter.teacherActivity.discountViewModel.resetDiscountModel();
          TeacherDetailsActivity teacherActivity = googleDriveAdapter.teacherActivity;
          teacherActivity.paymentDialog = new BottomSheetDialog(teacherActivity.activity);
          googleDriveAdapter.teacherActivity.paymentDialog.setContentView(R.layout.dialog_payments);
          googleDriveAdapter.teacherActivity.paymentDialog.setCanceledOnTouchOutside(true);
          Logger2.debug("ItemType: %s", 6);
          googleDriveAdapter.teacherActivity.itemType = 6;
          ((LinearLayout) googleDriveAdapter.teacherActivity.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new PaymentOptionListener(googleDriveAdapter.teacherActivity, teacherCourseId, teacherCourseTitle, googleDriveCourseModel, googleDriveAdapter.driveActivity, 1));
          googleDriveAdapter.teacherActivity.applyCoupon = googleDriveAdapter.teacherActivity.paymentDialog.findViewById(R.id.apply_coupon);
          googleDriveAdapter.teacherActivity.couponLayout = googleDriveAdapter.teacherActivity.paymentDialog.findViewById(R.id.coupon_layout);
          // detailsView is set to the same coupon layout view, so both fields refer to one view.
          googleDriveAdapter.teacherActivity.detailsView = googleDriveAdapter.teacherActivity.couponLayout;
          googleDriveAdapter.teacherActivity.couponText = googleDriveAdapter.teacherActivity.paymentDialog.findViewById(R.id.coupon_text);
          googleDriveAdapter.teacherActivity.submitCoupon = googleDriveAdapter.teacherActivity.paymentDialog.findViewById(R.id.submit_coupon);
          googleDriveAdapter.teacherActivity.couponMessageLayout = googleDriveAdapter.teacherActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
          googleDriveAdapter.teacherActivity.couponIcon = googleDriveAdapter.teacherActivity.paymentDialog.findViewById(R.id.coupon_icon);
          googleDriveAdapter.teacherActivity.couponMessage = googleDriveAdapter.teacherActivity.paymentDialog.findViewById(R.id.coupon_message);
          if (googleDriveAdapter.teacherActivity.discountViewModel.isDiscountEnabled()) {
            googleDriveAdapter.teacherActivity.applyCoupon.setVisibility(View.VISIBLE);
          }
          else {
            googleDriveAdapter.teacherActivity.applyCoupon.setVisibility(View.GONE);
          }
          // Apply-coupon uses a ClickDispatcher with 3 here, instead of the ApplyCouponListener
          // used in the drive branch.
          googleDriveAdapter.teacherActivity.applyCoupon.setOnClickListener(new ClickDispatcher(googleDriveAdapter.teacherActivity, 3));
          googleDriveAdapter.teacherActivity.submitCoupon.setOnClickListener(new SubmitCouponListener(googleDriveAdapter.teacherActivity, 6, teacherCourseId, 2));
          if (!googleDriveAdapter.teacherActivity.paymentDialog.isShowing()) {
            googleDriveAdapter.teacherActivity.paymentDialog.show();
          }
        }
        break;
      // This branch is reached for every unlisted value of caseId, not for one id only, so target
      // must be a CategorizedCourseAdapter in all of those cases.
      default:
        CategorizedCourseAdapter categorizedCourseAdapter = (CategorizedCourseAdapter) target;
        CourseCategoryItem categoryItem = (CourseCategoryItem) argument;
        Intrinsics.checkNotNullParameter(categorizedCourseAdapter, "this$0");
        Intrinsics.checkNotNullParameter(categoryItem, "$model");
        Activity categoryActivity = categorizedCourseAdapter.activity;
        // The exam category is the only extra passed to CategorizedCourseActivity.
        Intent categoryIntent = new Intent(categoryActivity, CategorizedCourseActivity.class).putExtra("category", categoryItem.getExamCategory());
        categorizedCourseAdapter.activity.startActivity(categoryIntent);
        break;
    }
  }
}

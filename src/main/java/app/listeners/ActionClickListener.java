/*
 * Routes many unrelated button and row clicks through one View.OnClickListener. Each instance
 * stores a kind number fixed at construction and two untyped objects. onClick casts target and
 * payload to the types that kind expects before acting. Most branches do one of three things:
 * dismiss a dialog and start a purchase on the owning activity, forward the clicked model to an
 * adapter's listener, or build an Intent and start another screen. Any kind outside 0 to 28 falls
 * to the default branch, which treats the pair as a live-class presenter and its class. If kind
 * and the runtime types disagree, the error appears only at click time, as a ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.click.ComboAdapter;
import app.click.CounsellingAdapter;
import app.click.CourseAdapter;
import app.click.CourseAdapter3;
import adapter.CourseCategoryAdapter;
import app.click.CourseItemAdapter;
import app.click.CourseSectionAdapter;
import app.click.DoubtAdapter;
import app.click.ExamCategoryAdapter;
import app.click.ChatRoomAdapter;
import app.click.GoogleDriveAdapter;
import app.click.HlsQualityAdapter;
import app.click.LiveClassAdapter;
import app.click.LiveClassPresenter;
import app.click.StudyTopicAdapter;
import app.click.TestSeriesAdapter;
import app.click.YoutubeClassAdapter;
import holder.FacultyViewHolder;
import app.prinovex.AppConfig;
import app.prinovex.PaymentLauncher;
import app.prinovex.PlayBillingHelper;
import logging.Logger2;
import app.ui.AppUtils;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.SectionBinding;
import app.ui.fragment.CourseCategoryFragment;
import app.ui.fragment.CourseCategoryListFragment;
import app.ui.fragment.ExamCategoryFragment;
import app.ui.fragment.ExamCategoryPagerAdapter;
import app.view.FeedView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestActivityHolder;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes, so one instance always performs the same
     * action on every click.
     */
    public final int kind;
    /**
     * Usually the activity, adapter, holder or view that owns the action; its required type
     * depends on kind, because each branch casts it differently.
     */
    public final Object target;
    /**
     * The second object for the action, often the clicked model or the dialog to close; like
     * target, its expected type is fixed by kind.
     */
    public final Object payload;

    /**
     * Stores the values without any checks; note the argument order target, payload, kind, which
     * differs from the field declaration order.
     */
    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Each case reads target and payload as specific types, for example kind 17 needs a
        // DoubtAdapter and a DoubtListDataModel; any other pair throws ClassCastException on the
        // cast.
        switch (kind) {
            case 0: { // CategorizedCourseActivity
                CategorizedCourseActivity act = (CategorizedCourseActivity) target;
                CourseModel courseModel = (CourseModel) payload;
                // The upsell dialog is dismissed only while visible, and the purchase path
                // continues the same way whether or not it was showing.
                if (act.upSellDialog.isShowing()) {
                    act.upSellDialog.dismiss();
                }
                // The activity's upsell items are serialized with Gson and saved under
                // COURSE_UPSELL_ITEMS before startPurchase runs; apply writes to disk
                // asynchronously, but the in-memory preference is updated at once.
                act.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS",new Gson().toJson(act.upSellItems)).apply();
                // Passes the clicked course with 0 for both integer arguments and null as the last
                // argument.
                act.startPurchase(courseModel,0,0, null);
                break;
            }
            case 1: { // CourseInstallmentActivity
                // Here target is the book selection sheet and payload the activity, the reverse of
                // the order used by kinds 4 to 6.
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) target;
                CourseInstallmentActivity this$0 = (CourseInstallmentActivity) payload;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                bookSelectionDialog.dismiss();
                // The listener carries no course, so startPurchase receives whatever
                // selectedCourse holds on the activity at click time.
                this$0.startPurchase(this$0.selectedCourse);
                break;
            }
            case 2: { // ActivityHost
                ActivityHost activity = (ActivityHost) target;
                Dialog dialog = (Dialog) payload;
                dialog.dismiss();
                // After closing the dialog, the broker redirect URL from AppConfig is opened with
                // ACTION_VIEW in whichever app handles it.
                String redirectUrl = AppConfig.getBrokerRedirectUrl();
                // A null or empty URL shows a short toast instead of launching anything, and the
                // dialog stays closed either way.
                if (!AppUtils.isNullOrEmpty(redirectUrl)) {
                    Uri uri = Uri.parse(redirectUrl);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: { // ExampurStyleCourseActivity
                ExampurStyleCourseActivity this$0 = (ExampurStyleCourseActivity) target;
                EditText et = (EditText) payload;
                // Phone number check with long toasts (duration 1 is LENGTH_LONG). Empty input
                // asks for a number. A trimmed length of exactly 10 reports success and closes the
                // dialog. Any other length, for example 9 or 11, asks for ten digits and leaves
                // the dialog open.
                if (et.getText().toString().isEmpty()) {
                    Toast.makeText(this$0.getApplicationContext(),
                            this$0.getApplicationContext().getResources().getString(R.string.enter_phone_number), 1).show();
                } else if (android.support.v4.media.session.TextLengthHelper.trimmedLength(et) == 10) {
                    Toast.makeText(this$0.getApplicationContext(),
                            this$0.getApplicationContext().getResources().getString(R.string.request_success), 1).show();
                    this$0.phoneNumberDialog.dismiss();
                } else {
                    Toast.makeText(this$0.getApplicationContext(),
                            this$0.getApplicationContext().getResources().getString(R.string.enter_10_digits), 1).show();
                }
                break;
            }
            case 4: { // FolderCourseDetailActivity (upSellDialog branch)
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) target;
                CourseModel courseModel = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // Same upsell sequence as kind 0, but this activity's startPurchase takes only the
                // course and a single null argument.
                if (folderCourseDetailActivity.upSellDialog.isShowing()) {
                    folderCourseDetailActivity.upSellDialog.dismiss();
                }
                folderCourseDetailActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderCourseDetailActivity.upSellItems)).apply();
                folderCourseDetailActivity.startPurchase(courseModel, null);
                break;
            }
            case 5: { // LinkedCourseActivity
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) target;
                CourseModel courseModel = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                if (linkedCourseActivity.upSellDialog.isShowing()) {
                    linkedCourseActivity.upSellDialog.dismiss();
                }
                linkedCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(linkedCourseActivity.upSellItems)).apply();
                // Same save-then-purchase sequence; LinkedCourseActivity's startPurchase takes
                // just the course.
                linkedCourseActivity.startPurchase(courseModel);
                break;
            }
            case 6: { // MainActivity
                MainActivity activity = (MainActivity) target;
                CourseModel courseModel = (CourseModel) payload;
                // Same sequence as kind 0 for the main screen, with identical startPurchase
                // arguments.
                if (activity.upSellDialog.isShowing()) activity.upSellDialog.dismiss();
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                activity.startPurchase(courseModel, 0,0, null);
                break;
            }
            case 7: { // SliderCourseActivity
                SliderCourseActivity this$0 = (SliderCourseActivity) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) payload;
                bookSelectionDialog.dismiss();
                // No course is passed here; the activity's startPurchase receives 1, 0 and null,
                // so it works from its own state.
                this$0.startPurchase(1,0, null);
                break;
            }
            case 8: { // TestActivity (original/translated)
                TestActivity this$0 = (TestActivity) target;
                Dialog tempDialog = (Dialog) payload;
                // Reloads questions from questionSet in whichever version isTranslated currently
                // selects, then closes the dialog.
                if (this$0.isTranslated) {
                    this$0.setQuestions(this$0.questionSet.getTranslatedQuestions());
                } else {
                    this$0.setQuestions(this$0.questionSet.getOriginalQuestions());
                }
                tempDialog.dismiss();
                break;
            }
            case 9: { // TestActivity
                TestActivity this$0 = (TestActivity) target;
                BottomSheetDialog questionFilterDialog = (BottomSheetDialog) payload;
                // The filter sheet is closed first, then refreshQuestions redraws the question
                // list on the activity.
                questionFilterDialog.dismiss();
                this$0.refreshQuestions();
                break;
            }
            case 10: { // TestActivityHolder
                TestActivityHolder holder = (TestActivityHolder) target;
                ArrayList list = (ArrayList) payload;
                // Marks the second section tab as selected and swaps the tab styling: the first
                // tab drops to size 14 in grey, the second rises to 16 in black.
                holder.activity.selectedSectionTab = 1;
                holder.activity.firstTabText.setTextSize(14);
                holder.activity.firstTabText.setTextColor(Color.parseColor("#818080"));
                holder.activity.secondTabText.setTextSize(16);
                holder.activity.secondTabText.setTextColor(Color.parseColor("#000000"));
                // A new adapter is built with selectedSectionTab already set to 1 and the list
                // from payload; it replaces the previous adapter instead of updating it.
                CourseSectionAdapter courseSectionAdapter = new CourseSectionAdapter(holder.activity.sections, holder.activity.testActivity, holder.activity.selectedSectionTab, list, holder.activity.testUiResolver);
                holder.activity.sectionRecyclerView.setAdapter(courseSectionAdapter);
                courseSectionAdapter.notifyDataSetChanged();
                break;
            }
            case 11: { // TestOmrInstructionsActivity
                TestOmrInstructionsActivity this$0 = (TestOmrInstructionsActivity) target;
                SectionBinding this_apply = (SectionBinding) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // Resume the saved OMR sheet if there is one, otherwise start a new one
                if (this$0.testOmrViewModel.getTestStatus() == TestOmrTestStatus.RESUME) {
                    TestOmrViewModel testOmrViewModel = this$0.testOmrViewModel;
                    TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                    // checkNotNull throws if no test PDF is selected, so a PDF must be chosen
                    // before this button is pressed.
                    Intrinsics.checkNotNull(testPdfModel);
                    // Looks up a saved OMR sheet for the selected PDF. If one is found, it is
                    // installed and unit becomes non-null. If none is found, unit stays null and
                    // the fallback below creates a new TestOmrModel. A RESUME status with nothing
                    // saved therefore behaves like a fresh start.
                    TestOmrModel testOmrFromList = testOmrViewModel.getTestOmrFromList(testPdfModel);
                    Unit unit = null;
                    if (testOmrFromList != null) {
                        TestOmrViewModel testOmrViewModel1 = this$0.testOmrViewModel;
                        if (testOmrViewModel1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                        testOmrViewModel1.setTestOMRModel(testOmrFromList);
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        TestOmrViewModel testOmrViewModel2 = this$0.testOmrViewModel;
                        if (testOmrViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                        TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(selectedTestPdfModel);
                        testOmrViewModel2.setTestOMRModel(new TestOmrModel(selectedTestPdfModel));
                    }
                } else {
                    // Any status other than RESUME always starts from a new, empty sheet built
                    // from the selected PDF.
                    TestOmrViewModel testOmrViewModel2 = this$0.testOmrViewModel;
                    if (testOmrViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedTestPdfModel);
                    testOmrViewModel2.setTestOMRModel(new TestOmrModel(selectedTestPdfModel));
                }
                // The OMR screen opens only after the view model holds a sheet; finish removes
                // this instructions screen, so back does not return to it.
                Intent intent = new Intent(this$0, TestOmrMainActivity.class);
                this$0.startActivity(intent);
                this$0.finish();
                break;
            }
            case 12: { // CourseCategoryAdapter
                CourseCategoryAdapter this$0 = (CourseCategoryAdapter) target;
                CourseCategoryItem item = (CourseCategoryItem) payload;
                String examCategory = item.getExamCategory();
                // The adapter's listener is cast to CourseCategoryListFragment, so this kind works
                // only when that fragment created the adapter.
                Fragment fragment = (CourseCategoryListFragment) this$0.listener;
                CourseCategoryFragment courseCategoryFragment = new CourseCategoryFragment(examCategory);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // The clicked exam category's fragment replaces the content of R.id.layout; adding
                // it to the back stack under COURSE_CATEGORY2 lets back return to the list.
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, courseCategoryFragment, "COURSE_CATEGORY2");
                transaction.commit();
                break;
            }
            case 13: { // ComboAdapter
                ComboAdapter this$0 = (ComboAdapter) target;
                ComboModel comboModel = (ComboModel) payload;
                Activity courseActivity = this$0.activity;
                // Payment starts only when the adapter's activity is a CourseActivity; the price
                // goes through priceHelper.getTransactionPrice before callPaymentApi.
                if (courseActivity instanceof CourseActivity) {
                    CourseActivity courseActivity1 = (CourseActivity) courseActivity;
                    // The combo id must be numeric; a value such as "12a" throws
                    // NumberFormatException before any payment call.
                    int id = Integer.parseInt(comboModel.getId());
                    String price = comboModel.getPrice();
                    Activity activity = this$0.activity;
                    courseActivity1.paymentViewModel.callPaymentApi(courseActivity1.paymentCallback, id,
                            courseActivity1.priceHelper.getTransactionPrice(price), activity,0,0,0);
                } else if (courseActivity instanceof MainActivity) {
                    Integer.parseInt(comboModel.getId());
                    comboModel.getPrice();
                }
                break;
            }
            case 14: { // CounsellingAdapter
                CounsellingAdapter this$0 = (CounsellingAdapter) target;
                CounsellingDataModel model = (CounsellingDataModel) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                CounsellingActivity counsellingActivity = this$0.activity;
                // Builds a counselling payment request from the model's id, title and price, with
                // the other fields blank, zero or null. The plan id is read from
                // COURSE_SELECTED_PRICE_PLAN_ID and defaults to an empty string when nothing is
                // saved.
                DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(
                        model.getCId(),
                        PurchaseType.Counselling,
                        model.getCTitle(),
                        "", model.getCPrice(),
                        "", "", "",
                        0,0, "",null,
                        "",
                        null,
                        false,
                        null,
                        null,
                        counsellingActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
                );
                // A new payments binding is inflated on every click and stored on the activity
                // before PaymentLauncher receives it.
                counsellingActivity.paymentsBinding = PaymentsBinding.inflate(counsellingActivity.getLayoutInflater());
                PlayBillingHelper playBillingHelper = counsellingActivity.playBillingHelper;
                // playBillingHelper must already be initialised on the activity, otherwise the
                // click throws UninitializedPropertyAccessException.
                if (playBillingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                PaymentLauncher paymentLauncher = new PaymentLauncher(counsellingActivity, playBillingHelper);
                PaymentsBinding paymentsBinding = counsellingActivity.paymentsBinding;
                if (paymentsBinding != null) {
                    CustomPaymentViewModel customPaymentViewModel = counsellingActivity.customPaymentViewModel;
                    Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                    paymentLauncher.startPayment(paymentsBinding, dialogPaymentModel, customPaymentViewModel, counsellingActivity, counsellingActivity, null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            }
            case 15: { // ExamCategoryAdapter -> ExamCategoryPagerAdapter
                ExamCategoryAdapter this$0 = (ExamCategoryAdapter) target;
                CourseCategoryItem item = (CourseCategoryItem) payload;
                ExamCategoryPagerAdapter examCategoryPagerAdapter = (ExamCategoryPagerAdapter) this$0.listener;
                String examCategory = item.getExamCategory();
                ExamCategoryFragment examCategoryFragment = examCategoryPagerAdapter.fragment;
                // Moves the pager to the clicked category's position in examCategories; indexOf
                // gives -1 for an absent category, and that value is passed to setCurrentItem
                // unchanged.
                int indexOf = examCategoryFragment.examCategories.indexOf(examCategory);
                examCategoryFragment.binding.viewPager.setCurrentItem(indexOf);
                break;
            }
            case 16: { // TestSeriesAdapter
                TestSeriesAdapter this$0 = (TestSeriesAdapter) target;
                CourseTestSeriesDataModel item = (CourseTestSeriesDataModel) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$singleItem");
                // With sharing enabled, the series id, title and logo become a TestSeries
                // DynamicLinkModel; otherwise only the title is passed to showLinkError.
                if (this$0.shareEnabled) {
                    this$0.dynamicLinkView.showDynamicLink(new DynamicLinkModel(item.getId(), item.getTitle(), AppLinkType.TestSeries, item.getLogo()));
                } else {
                    this$0.dynamicLinkView.showLinkError(item.getTitle());
                }
                break;
            }
            case 17: { // DoubtAdapter
                DoubtAdapter this$0 = (DoubtAdapter) target;
                DoubtListDataModel item = (DoubtListDataModel) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The adapter only forwards the tapped doubt; its listener decides how the doubt
                // is opened.
                this$0.listener.openDoubt(item);
                break;
            }
            case 18: { // FacultyViewHolder
                FacultyViewHolder this_apply = (FacultyViewHolder) target;
                FacultyDataModel model = (FacultyDataModel) payload;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(model, "$model");
                // The faculty model travels as an Intent extra named faculty, so FacultyDataModel
                // must be Serializable or Parcelable for putExtra to accept it.
                Context context = ((CardView) this_apply.root).getContext();
                Intent intent = new Intent(context, FacultyActivity.class);
                intent.putExtra("faculty", model);
                ((CardView) this_apply.root).getContext().startActivity(intent);
                break;
            }
            case 19: { // CourseAdapter
                CourseAdapter this$0 = (CourseAdapter) target;
                CourseModel item = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Forwards the clicked course unchanged to the adapter's listener.
                this$0.listener.onCourseClick(item);
                break;
            }
            case 20: { // FeedView
                FeedView feedView = (FeedView) target;
                FeedDataModel feedDataModel = (FeedDataModel) payload;
                feedView.showFeed(feedDataModel);
                break;
            }
            case 21: { // LiveClassAdapter
                LiveClassAdapter this$0 = (LiveClassAdapter) target;
                NavigationLiveClassDataModel model = (NavigationLiveClassDataModel) payload;
                // The same Intent object held by the adapter is reused on every click; each
                // putExtra overwrites the previous click's value for that key before the activity
                // starts.
                Logger2.debug(model.toString());
                this$0.intent.putExtra("model.getVideoId()", model.getVideoId());
                this$0.intent.putExtra("title", model.getTitle());
                this$0.context.startActivity(this$0.intent);
                break;
            }
            case 22: { // ChatRoomAdapter
                ChatRoomAdapter this$0 = (ChatRoomAdapter) target;
                FolderCourseChatRoomModel model = (FolderCourseChatRoomModel) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.listener.openChatRoom(model);
                break;
            }
            case 23: { // CourseItemAdapter
                CourseModel item = (CourseModel) payload;
                CourseItemAdapter this$0 = (CourseItemAdapter) target;
                Intrinsics.checkNotNullParameter(item, "$course");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a getIsPaid value exactly equal to "0" opens the free course; any other
                // value, including null, opens it as paid.
                if (Intrinsics.areEqual(item.getIsPaid(), "0")) {
                    this$0.listener.openFreeCourse(item);
                } else {
                    this$0.listener.openPaidCourse(item);
                }
                break;
            }
            case 24: { // CourseAdapter3
                CourseAdapter3 this$0 = (CourseAdapter3) target;
                CourseModel model = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.listener.onCourseSelected(model);
                break;
            }
            case 25: { // YoutubeClassAdapter
                YoutubeClassAdapter this$0 = (YoutubeClassAdapter) target;
                AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) payload;
                Activity activity = this$0.activity;
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                // The file link is sent under the videoId key and is_notification is always false;
                // the adapter's dialog is dismissed only after the player has been started.
                intent.putExtra("videoId", model.getFile_link());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", model.getChatStatus());
                this$0.activity.startActivity(intent);
                this$0.dialog.dismiss();
                break;
            }
            case 26: { // StudyTopicAdapter
                StudyTopicAdapter this$0 = (StudyTopicAdapter) target;
                YoutubeClassStudyModel model = (YoutubeClassStudyModel) payload;
                Context context = this$0.context;
                Intent intent = new Intent(context, FreeCourseTopicActivity.class);
                // examId comes from the adapter and subjectid from the clicked study model, so
                // every row opens topics for the same exam.
                intent.putExtra("examid", this$0.examId);
                intent.putExtra("subjectid", model.getSubjectid());
                this$0.context.startActivity(intent);
                break;
            }
            case 27: { // GoogleDriveAdapter
                GoogleDriveAdapter this$0 = (GoogleDriveAdapter) target;
                GoogleDriveCourseModel driveCourseModel = (GoogleDriveCourseModel) payload;
                Logger2.debug(driveCourseModel.toString());
                // selectCourse always runs before either open call; isFolder decides whether
                // folderHost or courseHost opens the selection.
                this$0.listener.selectCourse(driveCourseModel);
                if (!this$0.isFolder) {
                    this$0.courseHost.openCourse();
                } else {
                    this$0.folderHost.openFolderCourse();
                }
                break;
            }
            case 28: { // HlsQualityAdapter
                HlsQualityAdapter this$0 = (HlsQualityAdapter) target;
                HlsQualityModel hlsQualityModel = (HlsQualityModel) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(hlsQualityModel, "$item");
                // Forwards the chosen quality to the adapter's listener, which applies it.
                this$0.listener.onQualitySelected(hlsQualityModel);
                break;
            }
            default: { // LiveClassPresenter
                // Every kind not handled above, negative numbers included, ends here.
                LiveClassPresenter this$0 = (LiveClassPresenter) target;
                NavigationLiveClassDataModel liveClass = (NavigationLiveClassDataModel) payload;
                this$0.openLiveClass(liveClass);
                break;
            }
        }
    }

    /**
     * Shortcut for kind 23, with the adapter as target and the course as payload.
     */
    public ActionClickListener(CourseModel course, CourseItemAdapter adapter) {
        kind = 23;
        payload = course;
        target = adapter;
    }
}

/*
 * Routes many unrelated click handlers through one listener class. The constructor stores a target
 * object and an integer clickId, and onClick switches on clickId, casts target to the type that
 * case expects and runs that case's action. The actions forward the tap to another view, open an
 * activity or fragment, start a payment, toggle fullscreen orientation, share an article link,
 * dismiss a dialog or show a toast. The caller must pair each clickId with the matching target
 * type, because a mismatch only fails with ClassCastException when the click happens.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ArticleAdapter;
import app.click.ComboAdapter;
import app.click.DialogListAdapter;
import app.click.ExamSpecialAdapter;
import app.click.FeedAdapter;
import app.click.LiveClassAdapter;
import app.click.LiveScheduleAdapter;
import app.click.LiveVideoAdapter;
import app.click.QuizSolutionAdapter;
import app.click.RecordedVideoAdapter;
import app.click.SelectableItemAdapter;
import app.prinovex.PaymentLauncher;
import app.prinovex.PlayBillingHelper;
import logging.Logger2;
import app.navigation.FragmentNavigator;
import app.ui.AppUtils;
import app.ui.binding.ActionTextBinding;
import app.ui.binding.LockedItemBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.CardTileBinding;
import app.ui.binding.PaymentsBinding;
import app.ui.fragment.FullSolutionFragment;
import app.layout.NoNetworkBinding;

import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SliderCoursePurchaseHandler;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.qadumq.rogwxgop.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the case in onClick; each value from 0 to 28 expects its own target type, and every
     * other value is handled by the default case.
     */
    public final int clickId;
    /**
     * Object the chosen case acts on; it is cast inside onClick, so its type is only checked when
     * a click arrives.
     */
    public final Object target;

	@Override
	public final void onClick(View view) {
        switch (clickId) {
            case 0:
                SliderCoursePurchaseHandler binding = (SliderCoursePurchaseHandler) target;
                // A purchase notification is scheduled from the course's name, id, thumbnail,
                // price, price without GST, MRP and test series id before the course is opened;
                // openCourse gets the PurchaseType.Course key converted to a String.
                AppUtils.scheduleMarketingNotification(binding.activity, new PurchaseNotificationModel(binding.activity.course.getCourseName(), binding.activity.course.getId(), binding.activity.course.getCourseThumbnail(), binding.activity.course.getPrice(), binding.activity.course.getPriceWithoutGst(), binding.activity.course.getMrp(), binding.activity.course.getTest_series_id(), PurchaseType.Course));
                PurchaseType purchaseType = PurchaseType.Course;
                binding.activity.openCourse(binding.activity.course, binding.activity.course.getId(), String.valueOf(purchaseType.getKey()));
                break;
            case 1:
                StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) target;
                // checkNotNullParameter throws at once if target is null, before any call on it;
                // the other cases that call it use it the same way.
                Intrinsics.checkNotNullParameter(stockTrackerActivity, "this$0");
                stockTrackerActivity.onActionClick();
                break;
            case 2:
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) target;
                Intrinsics.checkNotNullParameter(storeSearchActivity, "this$0");
                storeSearchActivity.onBackPressed();
                break;
            case 3:
                ((TeacherDetailsActivity) target).detailsView.setVisibility(View.VISIBLE);
                break;
            case 4:
                TestPassActivity testPassActivity = (TestPassActivity) target;
                Intrinsics.checkNotNullParameter(testPassActivity, "this$0");
                // The price plan id is read from SharedPreferences under
                // COURSE_SELECTED_PRICE_PLAN_ID and is an empty string when the key is absent; the
                // test pass id is converted to a String.
                DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(String.valueOf(testPassActivity.testPassId), PurchaseType.TestPass, "Test Pass", "", "20", "", "", "", 0, 0, "", null, "", null, false, null, null, testPassActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
                // A new PaymentsBinding is inflated on every tap and stored on the activity before
                // the launcher is built, so the check below reads this fresh binding.
                testPassActivity.paymentsBinding = PaymentsBinding.inflate(testPassActivity.getLayoutInflater());
                PlayBillingHelper playBillingHelper = testPassActivity.playBillingHelper;
                // playBillingHelper is a late-initialized property: if the activity has not set it
                // yet, the tap ends in UninitializedPropertyAccessException and no payment starts.
                if (playBillingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                PaymentLauncher paymentLauncher = new PaymentLauncher(testPassActivity, playBillingHelper);
                PaymentsBinding paymentsBinding = testPassActivity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                CustomPaymentViewModel customPaymentViewModel = testPassActivity.customPaymentViewModel;
                Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                // The activity itself is passed for two separate parameters, and the last argument
                // is null.
                paymentLauncher.startPayment(paymentsBinding, dialogPaymentModel, customPaymentViewModel, testPassActivity, testPassActivity, null);
                break;
            case 5:
                TestSectionActivity testSectionActivity = (TestSectionActivity) target;
                // When no test is available the tap does nothing.
                if (testSectionActivity.isTestAvailable) {
                    TestSectionActivity activity = testSectionActivity.activity;
                    Intent intent = new Intent(activity, TestActivity.class);
                    // The extra is only added when the flag is true, so for other test series
                    // TestActivity finds it absent rather than false.
                    if (testSectionActivity.isQuizTestSeries) {
                        intent.putExtra("isQuizTestSeries", true);
                    }
                    testSectionActivity.startActivity(intent);
                    // Finishing the section screen after starting TestActivity removes it from the
                    // back stack.
                    testSectionActivity.finish();
                    break;
                }
                break;
            case 6:
                ((UpTeacherDetailsActivity) target).detailsView.setVisibility(View.VISIBLE);
                break;
            case 7:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) target;
                Intrinsics.checkNotNullParameter(videoDoubtPlayerActivity, "this$0");
                // 6 = sensor landscape, -1 = unspecified
                videoDoubtPlayerActivity.setRequestedOrientation(!videoDoubtPlayerActivity.isFullscreen ? 6 : -1);
                // The orientation was chosen from the old flag value before this flip, so
                // successive taps alternate between the two requests.
                videoDoubtPlayerActivity.isFullscreen = !videoDoubtPlayerActivity.isFullscreen;
                break;
            case 8:
                ViewInvoiceActivity viewInvoiceActivity = (ViewInvoiceActivity) target;
                viewInvoiceActivity.onBackPressed();
                break;
            case 9:
                WebViewActivity webViewActivity = (WebViewActivity) target;
                webViewActivity.onBackPressed();
                break;
            case 10:
                QuizSolutionAdapter.ViewHolder solutionHolder = (QuizSolutionAdapter.ViewHolder) target;
                QuizSolutionAdapter solutionAdapter = solutionHolder.parent;
                // The question is looked up by getAdapterPosition(), and the fragment goes into
                // the adapter's container under the tag "FullSolutionFragment".
                FragmentNavigator.openFragment(solutionAdapter.context, solutionAdapter.containerId, new FullSolutionFragment(solutionHolder.parent.questions.get(solutionHolder.getAdapterPosition())), "FullSolutionFragment");
                break;
            case 11:
                ArticleAdapter.ViewHolder articleHolder = (ArticleAdapter.ViewHolder) target;
                // 0 is PERMISSION_GRANTED. Without the permission, this tap only asks for it and
                // shares nothing, so the user must tap again afterwards.
                // From API 33 on, this permission is never granted, so it is not required there.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(articleHolder.parent.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    StringBuilder text = new StringBuilder();
                    // The heading is the daily string, formatted with an app-name argument, when
                    // articleType equals "Daily" ignoring case, and the monthly string for any
                    // other type.
                    text.append(articleHolder.parent.articleType.equalsIgnoreCase("Daily") ? articleHolder.parent.context.getResources().getString(R.string.daily_article_l, "Bright Path Academy") : articleHolder.parent.context.getResources().getString(R.string.monthly_article_l));
                    text.append(" \"");
                    text.append(articleHolder.parent.articles.get(articleHolder.getAdapterPosition()).getTitle());
                    // For title T and link L the shared text is the heading, a space, "T" in
                    // quotes, a space and newline, then L, a newline and the download string.
                    text.append("\" \n");
                    text.append(articleHolder.parent.articles.get(articleHolder.getAdapterPosition()).getPdfLink());
                    text.append("\n");
                    text.append(articleHolder.parent.context.getResources().getString(R.string.download_the));
                    String shareText = text.toString();
                    Logger2.debug("Link - %s", articleHolder.parent.articles.get(articleHolder.getAdapterPosition()).getPdfLink());
                    Logger2.debug("text - %s", shareText);
                    AppUtils.shareImage(articleHolder.parent.context, shareText);
                } else {
                    // The permission result, with request code 9, is delivered to the parent
                    // adapter's activity rather than to this holder.
                    ActivityCompat.requestPermissions(articleHolder.parent.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                break;
            // callOnClick runs the forwarded view's listener directly, without the click sound or
            // accessibility event that performClick adds; cases 16, 18, 19 and 27 forward the same
            // way.
            case 12:
                ((ComboAdapter.ViewHolder) target).actionButton.callOnClick();
                break;
            // Dismisses the adapter's dialog; the default case does the same for a
            // DialogListAdapter.
            case 13:
                ((LiveVideoAdapter) target).dialog.dismiss();
                break;
            case 14:
                SelectableItemAdapter.ViewHolder itemHolder = (SelectableItemAdapter.ViewHolder) target;
                // The button is disabled at once and re-enabled 2500 ms later by a Handler bound
                // to the calling thread's Looper, which blocks repeated taps during that window.
                itemHolder.itemButton.setEnabled(false);
                new Handler().postDelayed(() -> itemHolder.itemButton.setEnabled(true), 2500L);
                // With no listener, or when getAdapterPosition() is NO_POSITION, nothing is
                // selected, but the button is still disabled.
                if (itemHolder.parent.listener != null && itemHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    SelectableItemAdapter itemAdapter = itemHolder.parent;
                    itemAdapter.listener.onItemSelected(itemAdapter.items.get(itemHolder.getAdapterPosition()));
                    break;
                }
                break;
            case 15:
                ExamSpecialAdapter.ViewHolder examHolder = (ExamSpecialAdapter.ViewHolder) target;
                ExamSpecialAdapter examAdapter = examHolder.parent;
                if (examAdapter.listener != null && examHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The exam is looked up by getAdapterPosition() with the same NO_POSITION check used for selectable items.
                    examAdapter.listener.onExamSpecialClicked(examAdapter.exams.get(examHolder.getAdapterPosition()));
                    break;
                }
                break;
            case 16:
                ((CardView) ((FeedAdapter.ViewHolder) target).binding.card).callOnClick();
                break;
            // performClick also plays the click sound and sends the accessibility click event,
            // unlike callOnClick; cases 22 to 26 forward this way too.
            case 17:
                ((Button) ((LiveClassAdapter.ViewHolder) target).binding.actionButton).performClick();
                break;
            case 18:
                ActionTextBinding actionTextBinding = (ActionTextBinding) target;
                Intrinsics.checkNotNullParameter(actionTextBinding, "$this_apply");
                ((TextView) actionTextBinding.actionText).callOnClick();
                break;
            case 19:
                LockedItemBinding lockItemBinding = (LockedItemBinding) target;
                Intrinsics.checkNotNullParameter(lockItemBinding, "$this_apply");
                lockItemBinding.viewCountView.callOnClick();
                break;
            case 20:
                // The root view's Context is used both to build the Intent and to start the
                // settings activity.
                NoNetworkBinding noNetworkBinding = (NoNetworkBinding) target;
                Intrinsics.checkNotNullParameter(noNetworkBinding, "$this_apply");
                noNetworkBinding.getRoot().getContext().startActivity(new Intent(noNetworkBinding.getRoot().getContext(), PreferenceCategoryActivity.class));
                break;
            case 21:
                // Only shows a toast and opens nothing; case 28 shows the same message, read
                // through AppUtils.getResourceString instead of the adapter's context.
                LiveScheduleAdapter scheduleAdapter = (LiveScheduleAdapter) target;
                Toast.makeText(scheduleAdapter.context, scheduleAdapter.context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                break;
            // Cases 22 to 26 behave identically: each clicks the root view of the CardTileBinding
            // it was given.
            case 22:
                CardTileBinding optionRowBinding = (CardTileBinding) target;
                Intrinsics.checkNotNullParameter(optionRowBinding, "$this_apply");
                optionRowBinding.getRoot().performClick();
                break;
            case 23:
                CardTileBinding optionRowBinding2 = (CardTileBinding) target;
                Intrinsics.checkNotNullParameter(optionRowBinding2, "$this_apply");
                optionRowBinding2.getRoot().performClick();
                break;
            case 24:
                CardTileBinding optionCardBinding = (CardTileBinding) target;
                Intrinsics.checkNotNullParameter(optionCardBinding, "$this_apply");
                optionCardBinding.getRoot().performClick();
                break;
            case 25:
                CardTileBinding optionCardBinding2 = (CardTileBinding) target;
                Intrinsics.checkNotNullParameter(optionCardBinding2, "$this_apply");
                optionCardBinding2.getRoot().performClick();
                break;
            case 26:
                CardTileBinding actionRowBinding = (CardTileBinding) target;
                Intrinsics.checkNotNullParameter(actionRowBinding, "$this_apply");
                actionRowBinding.getRoot().performClick();
                break;
            case 27:
                MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) target;
                Intrinsics.checkNotNullParameter(multiLayoutBinding, "$this_apply");
                multiLayoutBinding.getCard().callOnClick();
                break;
            case 28:
                RecordedVideoAdapter.ViewHolder videoHolder = (RecordedVideoAdapter.ViewHolder) target;
                Toast.makeText(videoHolder.parent.context, AppUtils.getResourceString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                break;
            // Any clickId not listed above, including negative values, lands here and requires
            // target to be a DialogListAdapter.
            default:
                DialogListAdapter dialogListAdapter = (DialogListAdapter) target;
                Intrinsics.checkNotNullParameter(dialogListAdapter, "this$0");
                dialogListAdapter.dialog.dismiss();
                break;
        }
	}

    /**
     * The parameters come as target then clickId, the reverse of the field declarations.
     */
    public ClickDispatcher(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }
}

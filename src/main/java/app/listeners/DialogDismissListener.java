/*
 * Dismiss handler whose mode picks what to restore when a dialog closes. Mode 0 and the default
 * mode return a live chat screen to typing: they scroll to the newest message, show the input row
 * and toggle the soft keyboard. Mode 1 drops the saved discount selection and the pre-tax price
 * from a payment form's preferences. The target is held as a MainActivity2 and cast to the screen
 * type each mode expects, so each mode must be paired with the matching screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import input.InputTextReader;
import app.ui.binding.ChatLayoutBinding;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final int mode;
   public final MainActivity2 target;

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch (this.mode) {
         // Scrolls the chat to the last message and brings the keyboard back.
         case 0:
            // The scroll position is size() - 1, the last index; with 10 chat messages it scrolls
            // to index 9.
            LivePlayer1Activity livePlayerActivity = (LivePlayer1Activity)this.target;
            ((RecyclerView)((ChatLayoutBinding)livePlayerActivity.binding.chatLayout).recyclerView).scrollToPosition(livePlayerActivity.chatMessages.size() - 1);
            ((ChatLayoutBinding)livePlayerActivity.binding.chatLayout).inputLayout.setVisibility(View.VISIBLE);
            ((InputMethodManager)livePlayerActivity.getSystemService("input_method")).toggleSoftInput(1, 0);
            return;
         // Clears the stored discount and price.
         case 1:
            PaymentFormActivity paymentFormActivity = (PaymentFormActivity)this.target;
            Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
            InputTextReader.removeKey(paymentFormActivity.preferences, "SELECTED_DISCOUNT_MODEL");
            InputTextReader.removeKey(paymentFormActivity.preferences, "PRICE_WITHOUT_GST");
            return;
         default:
            // This mode does the same as mode 0 for the web-view live player, reaching the chat
            // layout directly rather than through a cast.
            WebViewPlayerActivityLiveNew webViewActivity = (WebViewPlayerActivityLiveNew)this.target;
            ((RecyclerView)webViewActivity.binding.chatLayout.recyclerView).scrollToPosition(webViewActivity.chatMessages.size() - 1);
            webViewActivity.binding.chatLayout.inputLayout.setVisibility(View.VISIBLE);
            InputMethodManager inputMethodManager = (InputMethodManager)webViewActivity.getSystemService("input_method");
            // toggleSoftInput flips the keyboard's current state, so it shows the keyboard only if
            // the keyboard was hidden when the dialog closed.
            inputMethodManager.toggleSoftInput(1, 0);
      }
   }

   public DialogDismissListener(MainActivity2 target, int mode) {
      this.mode = mode;
      this.target = target;
   }
}

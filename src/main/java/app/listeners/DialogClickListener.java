/*
 * Dialog button handler that closes the dialog and then starts an API request carrying the stored
 * text. The mode decides how the untyped target is read. Mode 0 treats it as a MainActivity2 and
 * passes it as both context and callback. Any other mode treats it as a CheckoutFragment, passing
 * the fragment's context field and the fragment itself as callback.
 */
package app.listeners;

import android.content.DialogInterface;

import app.helper.ApiRequestHelper;
import app.ui.fragment.CheckoutFragment;

import java.util.Objects;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final String text;
   public final Object target;
   public final int mode;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.mode) {
         case 0: {
            MainActivity2 activity = (MainActivity2)this.target;
            // The cast lets a null target through, so requireNonNull is what makes a null target
            // fail, before the dialog is dismissed and before any request starts.
            Objects.requireNonNull(activity);
            dialog.dismiss();
            new ApiRequestHelper(activity, activity, String.valueOf(7)).execute(this.text);
            return;
         }
         default: {
            CheckoutFragment fragment = (CheckoutFragment)this.target;
            Objects.requireNonNull(fragment);
            dialog.dismiss();
            ApiRequestHelper helper = new ApiRequestHelper(fragment.context, fragment, String.valueOf(7));
            helper.execute(this.text);
         }
      }
   }

   public DialogClickListener(Object target, String text, int mode) {
      this.mode = mode;
      this.target = target;
      this.text = text;
   }
}

/*
 * JavaScript result callback for a WebView. The shared ZERO and ONE instances differ only in mode,
 * and every mode takes the same single path.
 */
package app.listeners;

import android.webkit.ValueCallback;

public final class WebViewValueCallback implements ValueCallback<String> {
   /**
    * Shared instances, so callers can reuse one object per mode instead of creating a new callback
    * for each script run.
    */
   public static final WebViewValueCallback ZERO = new WebViewValueCallback(0);
   public static final WebViewValueCallback ONE = new WebViewValueCallback(1);
   public final int mode;

   @Override
   public final void onReceiveValue(String value) {
      switch (this.mode) {
         default:
            // The script result is ignored.
            return;
      }
   }

   public WebViewValueCallback(int mode) {
      this.mode = mode;
   }
}

/*
 * Checks a PIN typed into an OTP view against the expected number. On a match it turns on
 * screenshots for a window of time stored in shared preferences, records when that window ends,
 * and restarts the app from the splash screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Locale;

import app.ui.binding.MultiLayoutBinding2;

public final class OtpPinClickListener implements View.OnClickListener {
  public final SettingActivity activity;
  public final MultiLayoutBinding2 binding;
  public final long pin;
  public final Dialog dialog;


  public OtpPinClickListener(final SettingActivity activity, final MultiLayoutBinding2 binding, final long pin, final Dialog dialog) {
    this.activity = activity;
    this.binding = binding;
    this.pin = pin;
    this.dialog = dialog;
  }

  @Override
  public void onClick(final View v) {
    // The entered OTP is compared as text with the decimal form of pin, so leading zeros never
    // match: pin 42 needs the input "42", not "0042".
    if (((OtpTextView) binding.primary).getOTP().equals(String.valueOf(pin))) {
      // SS_ACTIVATION_TIME is read as a number of seconds and defaults to 60 when the key is
      // absent.
      Toast.makeText(activity, String.format(Locale.ENGLISH, "Enabled Screenshot for Next %ds. Restarting the app", activity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L)), Toast.LENGTH_SHORT).show();
      activity.sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
      dialog.dismiss();
      long expiryTime = System.currentTimeMillis();
      // The expiry is now plus that many seconds in milliseconds. With the default of 60 and a
      // current time of 1,000,000 ms, this stores 1,060,000.
      long screenshotExpiryTime = (activity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L) * 1000L) + expiryTime;
      activity.sharedPreferences.edit().putLong("SS_EXPIRED_TIME", screenshotExpiryTime).apply();
      // The app singleton is refreshed first. The splash screen is then launched with CLEAR_TOP
      // and NEW_TASK, and finishAffinity closes this task's activities, so the app starts over
      // with the new preferences.
      Appx.instance.refresh();
      Intent intent = new Intent(activity, SplashActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(intent);
      activity.finishAffinity();
    } else Toast.makeText(activity, "Invalid pin", Toast.LENGTH_SHORT).show();
  }
}

/*
 * Dispatches clicks on the live video player screen by an integer kind fixed at construction,
 * reading and changing the activity's public bindings, dialogs and speed list directly. The kinds
 * cover going back, opening settings, toggling the chat panel, showing the settings or no-network
 * dialog, posting chat comments from three different inputs, and opening the course screen. Any
 * value outside 0 to 9 swaps the settings dialog for the speed picker. The kind 4 branch wires the
 * settings dialog's speed row to a new listener of kind 10, so opening settings and then tapping
 * speed passes through two instances.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.media.StringHelper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.qadumq.rogwxgop.R;

import app.click.PlayerSettingsAdapter;
import app.layout.NoNetworkBinding;
import app.ui.AppUtils;

// Each kind handles a different control of the live player screen
public final class ExoLiveClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick. Values 0 to 9 each pick a control, and anything else opens the
   * speed dialog.
   */
  public final int kind;
  public final ExoLiveActivity activity;

  public ExoLiveClickListener(final ExoLiveActivity activity, final int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    // Kinds 1 and 2 both just open settings. Kinds are tested in order and every branch returns,
    // so the final block runs only for values outside 0 to 9.
    if (kind == 0) { activity.backPressed(); return; } if (kind == 1) { activity.showSettings(); return; } if (kind == 2) { activity.showSettings(); return; } if (kind == 3) {
        // Kind 3 flips the chat container between visible and gone. The label names the action the
        // next tap performs: hide while the chat is visible, show while it is hidden.
        if (((RelativeLayout) activity.binding.chatLayout.chatContainer).getVisibility() == View.VISIBLE) {
          activity.binding.chatLayout.chatToggleText.setText(AppUtils.getResourceString(R.string.show));
          ((RelativeLayout) activity.binding.chatLayout.chatContainer).setVisibility(View.GONE);
        } else {
          activity.binding.chatLayout.chatToggleText.setText(AppUtils.getResourceString(R.string.hide));
          ((RelativeLayout) activity.binding.chatLayout.chatContainer).setVisibility(View.VISIBLE);
        }
        // ORing keeps the label's other paint flags and reapplies underline after every toggle.
        // Kind 4 then shows the speed at the spinner's position, hides the quality row and routes
        // speed-row taps to kind 10 before showing the settings dialog.
        activity.binding.chatLayout.chatToggleText.setPaintFlags(activity.binding.chatLayout.chatToggleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); return; } if (kind == 4) {
        ((TextView) activity.settingsBinding.speedValue).setText((CharSequence) activity.speed.get(activity.binding.speedSpinner.getSelectedItemPosition()));
        ((LinearLayout) activity.settingsBinding.qualityLayout).setVisibility(View.GONE);
        ((LinearLayout) activity.settingsBinding.speedLayout).setOnClickListener(new ExoLiveClickListener(activity, 10));
        activity.settingsDialog.show(); return; } if (kind == 5) {
        // Kind 5 builds a new dialog on every click and replaces the activity's noNetworkBinding
        // with a fresh inflation each time.
        final Dialog dialog = new Dialog(activity.context);
        dialog.setCancelable(true);
        final Drawable drawable = AppCompatResources.getDrawable(activity, R.drawable.ic_warning);
        // The no-title feature has to be requested before setContentView, because Android throws
        // if a window feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.noNetworkBinding = NoNetworkBinding.inflate(activity.getLayoutInflater());
        View view1 = activity.noNetworkBinding.getRoot();
        dialog.setContentView(view1);
        ((TextView) activity.noNetworkBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        ((TextView) activity.noNetworkBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        // The one-element array lets the two option listeners and the submit listener share one
        // mutable flag, which starts false. A captured local could not be reassigned inside them.
        final Boolean[] allowRetry = {false};
        ((TextView) activity.noNetworkBinding.firstOption).setOnClickListener(new ExoLiveDialogClickListener(activity, "", allowRetry, 1));
        ((TextView) activity.noNetworkBinding.secondOption).setOnClickListener(new ExoLiveDialogTextListener(activity, "", allowRetry, 1));
        ((Button) activity.noNetworkBinding.submitButton).setOnClickListener(new ExoLiveDialogClickListener(activity, allowRetry, dialog, 2));
        dialog.show();
        return; } if (kind == 6) {
        // Kind 6 posts from the chat layout's message input. When AppUtils.isNullOrEmpty reports
        // the text empty, a toast is shown and nothing is sent. Otherwise the input is cleared and
        // the already-read text is added as a live chat.
        String comment = StringHelper.readText(activity.binding.chatLayout.messageInput);
        if (AppUtils.isNullOrEmpty(comment)) {
          Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
          return;
        }
        activity.binding.chatLayout.messageInput.setText("");
        activity.addLiveChat(comment);
        return; } if (kind == 7) {
        // Kind 7 follows the same steps using the comment layout's edit text.
        String comment = StringHelper.readText((EditText) activity.binding.commentLayout.commentEditText);
        if (AppUtils.isNullOrEmpty(comment)) {
          Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
          return;
        }
        ((EditText) activity.binding.commentLayout.commentEditText).setText("");
        activity.addLiveChat(comment);
        return; } if (kind == 8) {
        // Kind 8 opens SliderCourseActivity for the current video's course id, with the isSpecial
        // extra set to true.
        final Intent intent = new Intent(activity, SliderCourseActivity.class);
        intent.putExtra("id", activity.video.getCourseId());
        intent.putExtra("isSpecial", true);
        activity.startActivity(intent);
        return; } if (kind == 9) {
        // Kind 9 reads the comment dialog's input. On non-empty text it also dismisses that dialog
        // and makes the chat recycler view visible after adding the comment.
        String comment = StringHelper.readText((EditText) activity.commentDialogBinding.commentInput);
        if (AppUtils.isNullOrEmpty(comment)) {
          Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
        } else {
          ((EditText) activity.commentDialogBinding.commentInput).setText("");
          activity.commentDialog.dismiss();
          activity.addLiveChat(comment);
          activity.binding.chatLayout.recyclerView.setVisibility(View.VISIBLE);
        }
        // This is the fallback reached by kind 10 from the settings speed row. It closes settings,
        // shows the speed selected in the spinner and fills the speed dialog's list from
        // activity.speed.
        return; } activity.settingsDialog.dismiss();
                ((TextView) activity.speedBinding.selectedSpeed).setText((CharSequence) activity.speed.get(activity.binding.speedSpinner.getSelectedItemPosition()));
                // A new adapter is built on every open, over the current activity.speed list.
                PlayerSettingsAdapter adapter = new PlayerSettingsAdapter(
                        activity.speed, -1, false, activity
                );
                ((RecyclerView) activity.speedBinding.speedList).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) activity.speedBinding.speedList).setAdapter(adapter);
                activity.speedDialog.show();
  }
}

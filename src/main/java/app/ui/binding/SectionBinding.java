/*
 * Holds already-found view references for several list-row and screen layouts.
 * inflateOmrInstructions is the only path here that inflates a layout and builds the binding
 * itself. Each overload assigns every final field exactly once, and the kind 4 overload sets the
 * fields its layout lacks to null. getRoot returns container whatever the kind, so it is the one
 * accessor that needs no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import in.aabhasjindal.otptextview.OtpTextView;

import holder.FacultyViewHolder;

/**
 * One type for five layouts; the constructor overload used sets kind 0 to 4. The View and
 * Object fields hold different widgets per kind, so casts must follow kind. container is a
 * LinearLayout in every overload.
 */
public final class SectionBinding {
  // Selects which layout the shared fields below hold.
  public final int kind;
  public final LinearLayout container;
  public final View buttonView;
  public final View checkView;
  public final View wrapperLayout;
  public final TextView titleView;
  public final View listLayout;
  public final View subtitleView;
  /**
   * pickerValue and countView are Object so they can hold holder and binding types, e.g. kind 0
   * puts a FacultyViewHolder in pickerValue and an IncludedLayoutBinding in countView.
   */
  public final Object pickerValue;
  public final Object countView;
  public final View iconView;
  public final View priceView;
  public final View webView;
  /**
   * Not final, and kinds 0 to 3 never assign it, so it is null there. Only kind 4 sets it, and
   * callers may reassign it later.
   */
  public View startButton;

  public SectionBinding(LinearLayout root, Button btnSetAction,
      CheckBox checkbox, LinearLayout llActionButtons,
      TextView rowCountQuestion, LinearLayout rowMain,
      TextView rowMarks, FacultyViewHolder rowMarksPos,
      TextView rowMarksView, TextView rowNegMarks,
      TextView rowMarksLabel, WebView rowQuestionView) {
    // Kind 2 maps row-named arguments onto the generic fields, e.g. rowCountQuestion goes to
    // titleView and the WebView rowQuestionView goes to webView.
    kind = 2;
    this.container = root;
    this.buttonView = btnSetAction;
    this.checkView = checkbox;
    this.wrapperLayout = llActionButtons;
    this.titleView = rowCountQuestion;
    this.listLayout = rowMain;
    this.subtitleView = rowMarks;
    this.pickerValue = rowMarksPos;
    this.countView = rowMarksView;
    this.iconView = rowNegMarks;
    this.priceView = rowMarksLabel;
    this.webView = rowQuestionView;
  }

  public SectionBinding(
      LinearLayout container,
      FrameLayout avatar,
      FrameLayout title,
      RecyclerView actions,
      RecyclerView subtitle,
      IncludedLayoutBinding optionsList,
      FrameLayout optionsLayout,
      RelativeLayout buttonLayout,
      ImageView status,
      EditText approvalStatus,
      TextView optionsHolder,
      FacultyViewHolder nomination
  ) {
    // Kind 0 assigns in a different order from its parameters. For example, the RecyclerView
    // actions goes to listLayout, and the EditText approvalStatus goes to webView, so webView is
    // not a WebView in this kind.
    kind = 0;
    this.container = container;
    this.buttonView = avatar;
    this.checkView = title;
    this.listLayout = actions;
    this.subtitleView = subtitle;
    this.countView = optionsList;
    this.wrapperLayout = optionsLayout;
    this.iconView = buttonLayout;
    this.priceView = status;
    this.webView = approvalStatus;
    this.titleView = optionsHolder;
    this.pickerValue = nomination;
  }

  public SectionBinding(
      RelativeLayout iconView,
      LinearLayout container,
      Button buttonView,
      TextView titleView,
      TextView checkView,
      TextView wrapperLayout,
      OtpTextView listLayout,
      TextView subtitleView,
      TextView countView,
      LinearLayout priceView,
      TextView webView,
      TextView pickerValue
  ) {
    // Kind 1 keeps an OtpTextView in listLayout and a LinearLayout in priceView.
    kind = 1;
    this.iconView = iconView;
    this.container = container;
    this.buttonView = buttonView;
    this.titleView = titleView;
    this.checkView = checkView;
    this.wrapperLayout = wrapperLayout;
    this.listLayout = listLayout;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.priceView = priceView;
    this.webView = webView;
    this.pickerValue = pickerValue;
  }

  public SectionBinding(
      CardView buttonView,
      TextView titleView,
      CardView checkView,
      CardView wrapperLayout,
      RelativeLayout iconView,
      TextView listLayout,
      ImageView priceView,
      TextView subtitleView,
      ImageView countView,
      LinearLayout container,
      TextView webView,
      TextView pickerValue
  ) {
    // Kind 3 takes container as its tenth argument and holds CardViews in buttonView, checkView
    // and wrapperLayout.
    kind = 3;
    this.buttonView = buttonView;
    this.titleView = titleView;
    this.checkView = checkView;
    this.wrapperLayout = wrapperLayout;
    this.iconView = iconView;
    this.listLayout = listLayout;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.container = container;
    this.webView = webView;
    this.pickerValue = pickerValue;
  }

  /**
   * Kind 4: the OMR instructions screen; checkView is the agree box.
   */
  public SectionBinding(LinearLayout container, CheckBox checkView, Button startButton) {
    // Java requires every final field to be assigned in each constructor, so the fields this
    // layout lacks are set to null explicitly, and reading them for kind 4 yields null.
    kind = 4;
    this.container = container;
    this.checkView = checkView;
    this.startButton = startButton;
    this.buttonView = null;
    this.wrapperLayout = null;
    this.titleView = null;
    this.listLayout = null;
    this.subtitleView = null;
    this.pickerValue = null;
    this.countView = null;
    this.iconView = null;
    this.priceView = null;
    this.webView = null;
  }

  /**
   * Inflates the layout with no parent and passes its root, cast to LinearLayout, together with
   * the checkbox and start button found by id. findViewById returns null for an id not in the
   * layout, and that null is passed on instead of raising an exception. A view of a different
   * class makes the cast throw ClassCastException.
   */
  public static SectionBinding inflateOmrInstructions(LayoutInflater inflater) {
    View v = inflater.inflate(R.layout.activity_test_omr_instructions, null, false);
    return new SectionBinding((LinearLayout) v, (CheckBox) v.findViewById(R.id.agree_checkbox),
        (Button) v.findViewById(R.id.startButton));
  }

  /**
   * Every branch returns container, so kind does not change the result.
   */
  public final LinearLayout getRoot() {
    switch (kind) {
      case 0:
        return container;
      case 2:
        return container;
      default:
        return container;
    }
  }
}

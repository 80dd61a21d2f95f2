/*
 * Holds view references for four quiz-related layouts in one type; the constructor overload used
 * fixes kind at 0, 1, 2 or 3. The fields are typed as View, ViewGroup or Object so that each
 * overload can store its own widget classes in them, and readers must cast according to kind.
 * Argument order differs between overloads even where the field names match, so the assignment
 * lines, not the parameter positions, show where each view ends up.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import holder.FacultyViewHolder;

public final class QuizBinding {
  // Selects which layout the shared fields below hold.
  public final int kind;
  /**
   * A LinearLayout in every kind, so it needs no cast. It is the first argument in kinds 1 and 2,
   * the fourth in kind 0 and the second in kind 3.
   */
  public final LinearLayout rootLayout;
  public final LinearLayout contentLayout;
  public final View headerView;
  /**
   * An AdvancedWebView in kind 1, a CardView in kind 2 and a RelativeLayout in kinds 0 and 3.
   */
  public final ViewGroup webContainer;
  public final View footerView;
  /**
   * The Object fields allow holder and binding types, e.g. kind 3 puts a TestOmrBinding in
   * optionsValue and kinds 0 and 1 put a FacultyViewHolder in answerValue.
   */
  public final Object optionsValue;
  public final View panelView;
  public final Object buttonsValue;
  /**
   * A TextView in kinds 1 and 2, and an EditText, a TextView subclass, in kinds 0 and 3.
   */
  public final TextView questionView;
  public final View dividerView;
  public final ImageView logoView;
  public final View spacerView;
  /**
   * An ImageButton in kinds 1 and 2, a Spinner in kind 0 and an AdvancedWebView in kind 3.
   */
  public final View playerView;
  public final Object itemsValue;
  public final View bottomView;
  public final View listView;
  public final Object hintValue;
  public final Object answerValue;

  public QuizBinding(
      LinearLayout rootLayout,
      LinearLayout contentLayout,
      TextView headerView,
      AdvancedWebView webContainer,
      TextView footerView,
      TextView optionsValue,
      TextView panelView,
      LinearLayout buttonsValue,
      TextView questionView,
      TextView dividerView,
      ImageView logoView,
      TextView spacerView,
      ImageButton playerView,
      LinearLayout itemsValue,
      TextView bottomView,
      RecyclerView listView,
      TextView hintValue,
      FacultyViewHolder answerValue
  ) {
    this.kind = 1;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerView = headerView;
    this.webContainer = webContainer;
    this.footerView = footerView;
    this.optionsValue = optionsValue;
    this.panelView = panelView;
    this.buttonsValue = buttonsValue;
    this.questionView = questionView;
    this.dividerView = dividerView;
    this.logoView = logoView;
    this.spacerView = spacerView;
    this.playerView = playerView;
    this.itemsValue = itemsValue;
    this.bottomView = bottomView;
    this.listView = listView;
    this.hintValue = hintValue;
    this.answerValue = answerValue;
  }

  /**
   * Both branches return rootLayout, so the result never depends on kind. For kind 3 that is the
   * layoutView argument, not the ConstraintLayout stored in headerView.
   */
  public final LinearLayout getContainer() {
    switch (kind) {
      case 1:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  public QuizBinding(
      LinearLayout rootLayout,
      TextView headerView,
      CardView webContainer,
      TextView footerView,
      ImageView logoView,
      TextView optionsValue,
      TextView panelView,
      TextView questionView,
      TextView buttonsValue,
      TextView itemsValue,
      ImageView dividerView,
      ImageView spacerView,
      TextView listView,
      ImageButton playerView,
      LinearLayout contentLayout,
      TextView bottomView,
      ImageView hintValue,
      TextView answerValue
  ) {
    // Kind 2 uses the same field names in a different argument order, e.g. contentLayout is the
    // fifteenth argument.
    this.kind = 2;
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    this.webContainer = webContainer;
    this.footerView = footerView;
    this.logoView = logoView;
    this.optionsValue = optionsValue;
    this.panelView = panelView;
    this.questionView = questionView;
    this.buttonsValue = buttonsValue;
    this.itemsValue = itemsValue;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.listView = listView;
    this.playerView = playerView;
    this.contentLayout = contentLayout;
    this.bottomView = bottomView;
    this.hintValue = hintValue;
    this.answerValue = answerValue;
  }

  public QuizBinding(
      RelativeLayout webContainer,
      EditText questionView,
      TextView headerView,
      LinearLayout rootLayout,
      ImageView logoView,
      TextView footerView,
      RecyclerView listView,
      TextView optionsValue,
      LinearLayout contentLayout,
      Spinner playerView,
      LinearLayout buttonsValue,
      Button hintValue,
      TextView panelView,
      LinearLayout itemsValue,
      Spinner bottomView,
      FacultyViewHolder answerValue,
      ImageView dividerView,
      ImageView spacerView
  ) {
    // Kind 0's first argument is the RelativeLayout stored as webContainer, not rootLayout.
    this.kind = 0;
    this.webContainer = webContainer;
    this.questionView = questionView;
    this.headerView = headerView;
    this.rootLayout = rootLayout;
    this.logoView = logoView;
    this.footerView = footerView;
    this.listView = listView;
    this.optionsValue = optionsValue;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
    this.buttonsValue = buttonsValue;
    this.hintValue = hintValue;
    this.panelView = panelView;
    this.itemsValue = itemsValue;
    this.bottomView = bottomView;
    this.answerValue = answerValue;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
  }

  public QuizBinding(ConstraintLayout headerLayout, LinearLayout layoutView, EditText emittedView, View frameLayout, TestOmrBinding selectedContainer, NestedScrollView ratingLayout, MessageCallbacks labelView, LinearLayout menuLayout, RelativeLayout progressBar, MultiLayoutBinding2 adjustView, ImageView userImage, ImageView topRatedArrow, ImageView logoImageView, RecyclerView rvCategoryList, AdvancedWebView instructionWebView, MathView callStatusText, StreamingPlayerBinding submitButton, VariantBinding layoutHeader) {
    // Kind 3 maps differently named arguments onto the shared fields, e.g. headerLayout becomes
    // headerView, instructionWebView becomes playerView and the MathView becomes bottomView.
    kind = 3;
    headerView = headerLayout;
    rootLayout = layoutView;
    questionView = emittedView;
    footerView = frameLayout;
    optionsValue = selectedContainer;
    panelView = ratingLayout;
    buttonsValue = labelView;
    contentLayout = menuLayout;
    webContainer = progressBar;
    itemsValue = adjustView;
    logoView = userImage;
    dividerView = topRatedArrow;
    spacerView = logoImageView;
    listView = rvCategoryList;
    playerView = instructionWebView;
    bottomView = callStatusText;
    hintValue = submitButton;
    answerValue = layoutHeader;
  }
}

/*
 * Represents nine row or section layouts through one class. Each constructor sets a distinct
 * layoutKind from 0 to 8 and fills the same nine slot fields. A slot's concrete class changes with
 * the kind: thumbnailView, for example, is a TextView in kind 6, a SwipeRefreshLayout in kind 2, a
 * RelativeLayout in kind 4 and an ImageView in the rest. Fields are therefore typed View or Object
 * and must be cast after checking layoutKind. getLinearRoot returns rootLayout whichever kind is
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.smarteist.autoimageslider.SliderView;

import app.layout.NoNetworkBinding;

public final class RowItemBinding {
  /**
   * Takes the values 6, 7, 8, 0, 2, 3, 1, 4 and 5 in constructor declaration order, one value per
   * constructor.
   */
  public final int layoutKind;
  public final LinearLayout rootLayout;
  /**
   * leftLayout, secondaryTextView, tertiaryTextView and quaternaryTextView are Object because some
   * kinds pass holder objects: NoDataBinding in kinds 2 and 3, NoNetworkBinding in kind 2, and
   * CardSliderLayoutBinding in kind 4.
   */
  public final Object leftLayout;
  /**
   * The View-typed slots also vary by kind: primaryTextView is a FrameLayout in kind 2 and a
   * TextView in every other kind.
   */
  public final View primaryTextView;
  public final View thumbnailView;
  public final Object secondaryTextView;
  public final Object tertiaryTextView;
  public final View actionView;
  public final Object quaternaryTextView;
  public final View actionButton;

  public RowItemBinding(LinearLayout rootLayout, TextView primaryTextView, TextView secondaryTextView, TextView tertiaryTextView, TextView quaternaryTextView, LinearLayout leftLayout, TextView thumbnailView, TextView actionView, TextView actionButton) {
    this.layoutKind = 6;
    this.rootLayout = rootLayout;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.tertiaryTextView = tertiaryTextView;
    this.quaternaryTextView = quaternaryTextView;
    this.leftLayout = leftLayout;
    this.thumbnailView = thumbnailView;
    this.actionView = actionView;
    this.actionButton = actionButton;
  }

  public RowItemBinding(LinearLayout rootLayout, Button actionButton, Button leftLayout, TextView primaryTextView, TextView secondaryTextView, FrameLayout tertiaryTextView, ImageView thumbnailView, ImageView actionView, Button quaternaryTextView) {
    this.layoutKind = 7;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.leftLayout = leftLayout;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.tertiaryTextView = tertiaryTextView;
    this.thumbnailView = thumbnailView;
    this.actionView = actionView;
    this.quaternaryTextView = quaternaryTextView;
  }

  public RowItemBinding(LinearLayout rootLayout, ImageView thumbnailView, TextView primaryTextView, LinearLayout leftLayout, TextView secondaryTextView, ImageView actionView, TextView tertiaryTextView, LinearLayout actionButton, TextView quaternaryTextView) {
    this.layoutKind = 8;
    this.rootLayout = rootLayout;
    this.thumbnailView = thumbnailView;
    this.primaryTextView = primaryTextView;
    this.leftLayout = leftLayout;
    this.secondaryTextView = secondaryTextView;
    this.actionView = actionView;
    this.tertiaryTextView = tertiaryTextView;
    this.actionButton = actionButton;
    this.quaternaryTextView = quaternaryTextView;
  }

  /**
   * Kind 0 is the only kind whose first argument is a CardView, stored as leftLayout. rootLayout
   * is its seventh argument, so getLinearRoot returns that LinearLayout and not the CardView.
   */
  public RowItemBinding(CardView leftLayout, TextView primaryTextView, ImageView thumbnailView, TextView secondaryTextView, ImageView actionView, TextView tertiaryTextView, LinearLayout rootLayout, TextView quaternaryTextView, Button actionButton) {
    this.layoutKind = 0;
    this.leftLayout = leftLayout;
    this.primaryTextView = primaryTextView;
    this.thumbnailView = thumbnailView;
    this.secondaryTextView = secondaryTextView;
    this.actionView = actionView;
    this.tertiaryTextView = tertiaryTextView;
    this.rootLayout = rootLayout;
    this.quaternaryTextView = quaternaryTextView;
    this.actionButton = actionButton;
  }

  /**
   * Kind 2 holds a RecyclerView, the NoDataBinding and NoNetworkBinding holders, and an EditText
   * in the actionButton slot, so the slot names do not describe the widget types here.
   */
  public RowItemBinding(LinearLayout rootLayout, FrameLayout leftLayout, FrameLayout primaryTextView, RecyclerView secondaryTextView, NoDataBinding tertiaryTextView, NoNetworkBinding quaternaryTextView, SwipeRefreshLayout thumbnailView, FrameLayout actionView, EditText actionButton) {
    this.layoutKind = 2;
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.tertiaryTextView = tertiaryTextView;
    this.quaternaryTextView = quaternaryTextView;
    this.thumbnailView = thumbnailView;
    this.actionView = actionView;
    this.actionButton = actionButton;
  }

  /**
   * In kind 3, actionButton is a RecyclerView and actionView an EditText, and primaryTextView
   * comes last in the argument list.
   */
  public RowItemBinding(LinearLayout rootLayout, FrameLayout leftLayout, NoDataBinding secondaryTextView, RecyclerView tertiaryTextView, FrameLayout quaternaryTextView, ImageView thumbnailView, EditText actionView, RecyclerView actionButton, TextView primaryTextView) {
    this.layoutKind = 3;
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.secondaryTextView = secondaryTextView;
    this.tertiaryTextView = tertiaryTextView;
    this.quaternaryTextView = quaternaryTextView;
    this.thumbnailView = thumbnailView;
    this.actionView = actionView;
    this.actionButton = actionButton;
    this.primaryTextView = primaryTextView;
  }

  /**
   * In kind 1, actionView is a RecyclerView and actionButton a SwipeRefreshLayout, while
   * tertiaryTextView holds a RelativeLayout.
   */
  public RowItemBinding(LinearLayout rootLayout, LinearLayout leftLayout, LinearLayout secondaryTextView, TextView primaryTextView, RelativeLayout tertiaryTextView, ImageView thumbnailView, LinearLayout quaternaryTextView, RecyclerView actionView, SwipeRefreshLayout actionButton) {
    this.layoutKind = 1;
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.secondaryTextView = secondaryTextView;
    this.primaryTextView = primaryTextView;
    this.tertiaryTextView = tertiaryTextView;
    this.thumbnailView = thumbnailView;
    this.quaternaryTextView = quaternaryTextView;
    this.actionView = actionView;
    this.actionButton = actionButton;
  }

  /**
   * Kind 4. leftLayout receives an androidx.navigation.CardSliderLayoutBinding and actionButton a SliderView.
   */
  public RowItemBinding(LinearLayout rootLayout, androidx.navigation.CardSliderLayoutBinding leftLayout, FrameLayout tertiaryTextView, RecyclerView quaternaryTextView, RelativeLayout thumbnailView, RecyclerView actionView, SliderView actionButton, TextView primaryTextView, TextView secondaryTextView) {
    this.layoutKind = 4;
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.tertiaryTextView = tertiaryTextView;
    this.quaternaryTextView = quaternaryTextView;
    this.thumbnailView = thumbnailView;
    this.actionView = actionView;
    this.actionButton = actionButton;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  /**
   * Kind 5 puts a SwitchCompat in secondaryTextView, so reading or changing its checked state
   * needs a cast made only when layoutKind is 5.
   */
  public RowItemBinding(LinearLayout rootLayout, LinearLayout leftLayout, SwitchCompat secondaryTextView, TextView primaryTextView, LinearLayout tertiaryTextView, RecyclerView quaternaryTextView, FrameLayout actionView, ImageView thumbnailView, EditText actionButton) {
    this.layoutKind = 5;
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.secondaryTextView = secondaryTextView;
    this.primaryTextView = primaryTextView;
    this.tertiaryTextView = tertiaryTextView;
    this.quaternaryTextView = quaternaryTextView;
    this.actionView = actionView;
    this.thumbnailView = thumbnailView;
    this.actionButton = actionButton;
  }

  /**
   * Every branch, the listed cases and default alike, returns rootLayout. Every constructor sets
   * it from a LinearLayout parameter, so the result never depends on the kind.
   */
  public final LinearLayout getLinearRoot() {
    switch (layoutKind) {
      case 1:
        return rootLayout;
      case 2:
        return rootLayout;
      case 3:
        return rootLayout;
      case 4:
        return rootLayout;
      case 5:
        return rootLayout;
      case 7:
        return rootLayout;
      default:
        return rootLayout;
    }
  }
}

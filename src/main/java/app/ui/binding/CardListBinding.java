/*
 * Holds direct references to the child views of a card-style list item, so callers reach each one
 * without looking it up again. Two constructors fill the same final fields from two different
 * layouts, one rooted at a CardView and one at a RelativeLayout, which is why several fields use a
 * shared supertype. No kind number is stored, so the runtime class of rootCard is what tells the
 * two layouts apart.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CardListBinding {
  public final ViewGroup rootCard;
  public final TextView primaryText;
  public final LinearLayout headerLayout;
  public final ImageView extraImage;
  public final TextView secondaryText;
  public final TextView tertiaryText;
  public final TextView footerText;
  public final TextView extraText;
  public final TextView extraLabel;
  public final LinearLayout bodyLayout;
  public final TextView actionText;
  public final LinearLayout actionLayout;
  public final LinearLayout extraLayout;
  public final ImageView mediaImage;
  public final ViewGroup mediaRoot;
  /**
   * Declared as FrameLayout because it receives a CardView from one constructor and a
   * NestedScrollView from the other, and both extend FrameLayout; card- or scroll-specific calls
   * need a cast chosen by the root's class.
   */
  public final FrameLayout mediaFrame;
  /**
   * dividerView, bottomDivider and bottomSpacer are plain View fields because their class differs
   * by layout: LinearLayout, TextView and View in the CardView constructor, but ImageButton,
   * SwipeRefreshLayout and RecyclerView in the RelativeLayout one.
   */
  public final View dividerView;
  public final TextView captionText;
  public final View bottomDivider;
  public final View bottomSpacer;

  /**
   * Fills the fields from the CardView-rooted layout. Arguments are positional and many share a
   * type, such as the TextView and LinearLayout parameters, so swapping two of them still
   * compiles; the order also differs from the other constructor.
   */
  public CardListBinding(CardView rootCard, LinearLayout headerLayout, TextView primaryText, TextView secondaryText, ImageView mediaImage, ImageView extraImage, CardView mediaFrame, TextView tertiaryText, TextView footerText, TextView captionText, TextView extraText, LinearLayout bodyLayout, LinearLayout extraLayout, LinearLayout actionLayout, View bottomSpacer, TextView extraLabel, TextView actionText, LinearLayout mediaRoot, TextView bottomDivider, LinearLayout dividerView) {
    this.rootCard = rootCard;
    this.headerLayout = headerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.mediaImage = mediaImage;
    this.extraImage = extraImage;
    this.mediaFrame = mediaFrame;
    this.tertiaryText = tertiaryText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.extraText = extraText;
    this.bodyLayout = bodyLayout;
    this.extraLayout = extraLayout;
    this.actionLayout = actionLayout;
    this.bottomSpacer = bottomSpacer;
    this.extraLabel = extraLabel;
    this.actionText = actionText;
    this.mediaRoot = mediaRoot;
    this.bottomDivider = bottomDivider;
    this.dividerView = dividerView;
  }

  /**
   * Fills the same fields from the RelativeLayout-rooted layout; here mediaRoot is a
   * RelativeLayout and mediaFrame a NestedScrollView.
   */
  public CardListBinding(RelativeLayout rootCard, LinearLayout headerLayout, TextView primaryText, TextView secondaryText, TextView tertiaryText, LinearLayout bodyLayout, TextView footerText, NestedScrollView mediaFrame, ImageView mediaImage, RelativeLayout mediaRoot, TextView captionText, LinearLayout extraLayout, TextView extraText, ImageView extraImage, TextView extraLabel, ImageButton dividerView, LinearLayout actionLayout, TextView actionText, SwipeRefreshLayout bottomDivider, RecyclerView bottomSpacer) {
    this.rootCard = rootCard;
    this.headerLayout = headerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.bodyLayout = bodyLayout;
    this.footerText = footerText;
    this.mediaFrame = mediaFrame;
    this.mediaImage = mediaImage;
    this.mediaRoot = mediaRoot;
    this.captionText = captionText;
    this.extraLayout = extraLayout;
    this.extraText = extraText;
    this.extraImage = extraImage;
    this.extraLabel = extraLabel;
    this.dividerView = dividerView;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.bottomDivider = bottomDivider;
    this.bottomSpacer = bottomSpacer;
  }

}

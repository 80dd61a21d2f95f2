/*
 * Wraps the views of ten different screen layouts in one class, and each constructor records a
 * distinct layoutKind from 0 to 9 next to the views it was given. Shared slots are typed View,
 * ViewGroup or Object because the same slot holds a TextView in one layout and a ViewPager or a
 * non-view holder object in another. Only the FrameLayout layout, kind 5, can be built from an
 * inflated tree, through bind, which finds each child by resource id. The typed root getters only
 * cast rootView, so each one succeeds only for the kinds whose root has that class.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.rd.PageIndicatorView;
import com.smarteist.autoimageslider.SliderView;

import holder.FacultyViewHolder;

public final class DetailScreenBinding {
  /**
   * Each constructor sets it to a different constant from 0 to 9, so it tells which layout was
   * bound and therefore which concrete classes the other fields hold; bind always produces 5.
   */
  public final int layoutKind;
  public final ViewGroup rootView;
  public final View imageTitleView;
  /**
   * bodyView, scoreView and yourScoreView are Object rather than View because some kinds pass
   * holder objects: a CardSliderLayoutBinding in kind 8 and a FacultyViewHolder in kinds 2, 3 and
   * 4. Check layoutKind before casting them.
   */
  public final Object bodyView;
  public final View subtitleView;
  public final View reviewView;
  public final Object scoreView;
  public final Object yourScoreView;
  public final View iconView;

  public DetailScreenBinding(LinearLayout rootView, ImageView iconView, LinearLayout bodyView, LinearLayout scoreView, ImageView yourScoreView, TextView imageTitleView, TextView subtitleView, TextView reviewView) {
    this.layoutKind = 6;
    this.rootView = rootView;
    this.iconView = iconView;
    this.bodyView = bodyView;
    this.scoreView = scoreView;
    this.yourScoreView = yourScoreView;
    this.imageTitleView = imageTitleView;
    this.subtitleView = subtitleView;
    this.reviewView = reviewView;
  }

  /**
   * Kind 5, the constructor that bind uses; rootView is the FrameLayout, and its TextView,
   * RelativeLayout and ImageView children go into the slots in the order of this parameter list.
   */
  public DetailScreenBinding(FrameLayout rootView, TextView imageTitleView, RelativeLayout bodyView, TextView subtitleView, ImageView iconView, TextView reviewView, TextView scoreView, TextView yourScoreView) {
    this.layoutKind = 5;
    this.rootView = rootView;
    this.imageTitleView = imageTitleView;
    this.bodyView = bodyView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.reviewView = reviewView;
    this.scoreView = scoreView;
    this.yourScoreView = yourScoreView;
  }

  public DetailScreenBinding(LinearLayout rootView, ImageView iconView, TextView imageTitleView, TextView subtitleView, TextView reviewView, LinearLayout bodyView, TextView scoreView, RelativeLayout yourScoreView) {
    this.layoutKind = 7;
    this.rootView = rootView;
    this.iconView = iconView;
    this.imageTitleView = imageTitleView;
    this.subtitleView = subtitleView;
    this.reviewView = reviewView;
    this.bodyView = bodyView;
    this.scoreView = scoreView;
    this.yourScoreView = yourScoreView;
  }

  /**
   * Kind 8. bodyView receives an androidx.navigation.CardSliderLayoutBinding and iconView a SliderView.
   */
  public DetailScreenBinding(LinearLayout rootView, androidx.navigation.CardSliderLayoutBinding bodyView, RecyclerView reviewView, RelativeLayout scoreView, LinearLayout yourScoreView, SliderView iconView, TextView imageTitleView, TextView subtitleView) {
    this.layoutKind = 8;
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.reviewView = reviewView;
    this.scoreView = scoreView;
    this.yourScoreView = yourScoreView;
    this.iconView = iconView;
    this.imageTitleView = imageTitleView;
    this.subtitleView = subtitleView;
  }

  public DetailScreenBinding(LinearLayout rootView, ImageView iconView, ImageView subtitleView, RelativeLayout reviewView, Button bodyView, TextView imageTitleView, FacultyViewHolder scoreView, WebView yourScoreView) {
    this.layoutKind = 4;
    this.rootView = rootView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.reviewView = reviewView;
    this.bodyView = bodyView;
    this.imageTitleView = imageTitleView;
    this.scoreView = scoreView;
    this.yourScoreView = yourScoreView;
  }

  public DetailScreenBinding(RelativeLayout rootView, FrameLayout imageTitleView, Button bodyView, FrameLayout subtitleView, PageIndicatorView reviewView, RelativeLayout scoreView, FrameLayout yourScoreView, ViewPager iconView) {
    this.layoutKind = 1;
    this.rootView = rootView;
    this.imageTitleView = imageTitleView;
    this.bodyView = bodyView;
    this.subtitleView = subtitleView;
    this.reviewView = reviewView;
    this.scoreView = scoreView;
    this.yourScoreView = yourScoreView;
    this.iconView = iconView;
  }

  /**
   * Kind 0 is one of the two ConstraintLayout-rooted kinds, the other being 9, that
   * getConstraintRoot can return.
   */
  public DetailScreenBinding(ConstraintLayout rootView, Button bodyView, TextView imageTitleView, EditText scoreView, ImageView iconView, EditText yourScoreView, TextView subtitleView, TextView reviewView) {
    this.layoutKind = 0;
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imageTitleView = imageTitleView;
    this.scoreView = scoreView;
    this.iconView = iconView;
    this.yourScoreView = yourScoreView;
    this.subtitleView = subtitleView;
    this.reviewView = reviewView;
  }

  public DetailScreenBinding(RelativeLayout rootView, RecyclerView bodyView, FrameLayout subtitleView, TextView imageTitleView, LinearLayout reviewView, TabLayout scoreView, FacultyViewHolder yourScoreView, ViewPager iconView) {
    this.layoutKind = 2;
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.subtitleView = subtitleView;
    this.imageTitleView = imageTitleView;
    this.reviewView = reviewView;
    this.scoreView = scoreView;
    this.yourScoreView = yourScoreView;
    this.iconView = iconView;
  }

  public DetailScreenBinding(ConstraintLayout rootView, RecyclerView bodyView, TextView imageTitleView, TextView subtitleView, SwipeRefreshLayout scoreView, ImageView iconView, RelativeLayout yourScoreView, TextView reviewView) {
    this.layoutKind = 9;
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imageTitleView = imageTitleView;
    this.subtitleView = subtitleView;
    this.scoreView = scoreView;
    this.iconView = iconView;
    this.yourScoreView = yourScoreView;
    this.reviewView = reviewView;
  }

  public DetailScreenBinding(LinearLayout rootView, RelativeLayout bodyView, ImageView iconView, ProgressBar subtitleView, RecyclerView reviewView, SwipeRefreshLayout scoreView, TextView imageTitleView, FacultyViewHolder yourScoreView) {
    this.layoutKind = 3;
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.reviewView = reviewView;
    this.scoreView = scoreView;
    this.imageTitleView = imageTitleView;
    this.yourScoreView = yourScoreView;
  }

  /**
   * Looks up each required child of an already inflated tree in a fixed order and builds a kind 5
   * binding; rootView itself must be a FrameLayout or the cast in the return statement fails.
   */
  public static DetailScreenBinding bind(View rootView) {

    int id;
    // The do-while(false) runs once and only serves as a break target. id always holds the last id
    // looked up, so on any early exit the code after the loop reports exactly the view that was
    // not found. For example, if go_back and main_layout exist but overView_heading does not, id
    // is R.id.overView_heading when the loop ends.
    missingId: do {
      id = R.id.go_back;
      TextView goBack = (TextView) views.ViewFinder.findChildViewById(rootView, id);
      // If go_back is missing, this block is skipped and the loop ends with id still set to
      // R.id.go_back, which reaches the same exception as the explicit breaks.
      if (goBack != null) {
        id = R.id.main_layout;
        RelativeLayout mainLayout = (RelativeLayout) views.ViewFinder.findChildViewById(rootView, id);
        if (mainLayout == null) break missingId;
        id = R.id.overView_heading;
        TextView title = (TextView) views.ViewFinder.findChildViewById(rootView, id);
        if (title == null) break missingId;
        id = R.id.overview_image;
        ImageView image = (ImageView) views.ViewFinder.findChildViewById(rootView, id);
        if (image == null) break missingId;
        id = R.id.review;
        TextView subtitle = (TextView) views.ViewFinder.findChildViewById(rootView, id);
        if (subtitle == null) break missingId;
        id = R.id.score;
        TextView description = (TextView) views.ViewFinder.findChildViewById(rootView, id);
        if (description == null) break missingId;
        id = R.id.your_score;
        TextView footer = (TextView) views.ViewFinder.findChildViewById(rootView, id);
        if (footer == null) break missingId;
        // The argument order maps lookups to slots: go_back to imageTitleView, main_layout to
        // bodyView, overView_heading to subtitleView, overview_image to iconView, review to
        // reviewView, score to scoreView and your_score to yourScoreView.
        return new DetailScreenBinding((FrameLayout) rootView, goBack, mainLayout, title, image, subtitle, description, footer);
      }
    } while (false);
    // Reached only when a lookup returned null. getResourceName turns the numeric id into its
    // package:type/name form for the message, so the exception names the layout entry that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch makes the same cast, so the result depends only on the runtime class of rootView.
   * It works for kinds 3, 4, 6, 7 and 8, whose roots are LinearLayouts, and throws
   * ClassCastException for the other kinds.
   */
  public final LinearLayout getLinearRoot() {
    switch (layoutKind) {
      case 3:
        return (LinearLayout) rootView;
      case 4:
        return (LinearLayout) rootView;
      case 6:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Works the same way as the LinearLayout getter: it succeeds for kinds 1 and 2, the
   * RelativeLayout-rooted ones, whichever branch runs.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (layoutKind) {
      case 1:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Succeeds only for kinds 0 and 9, whose roots are ConstraintLayouts.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (layoutKind) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}

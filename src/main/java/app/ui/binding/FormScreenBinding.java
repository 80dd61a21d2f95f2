/*
 * Bundles the views of four form-style layouts into one set of final fields, and each constructor
 * stamps its own layoutKind from 0 to 3. The same slot name can hold very different widgets across
 * kinds. For example, logoView is an ImageView in kinds 2 and 3 but an EditText in kinds 0 and 1,
 * so shared fields are typed View, ViewGroup or Object. getRoot returns rootLayout, the
 * LinearLayout recorded by whichever constructor ran.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.youtube.YTubePlayerView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import holder.FacultyViewHolder;

public final class FormScreenBinding {
  /**
   * Identifies the constructor that was used, with values 3, 1, 2 and 0 in declaration order; read
   * it before casting any View or Object field to a concrete class.
   */
  public final int layoutKind;
  /**
   * In kinds 0 and 2 this is not the first constructor argument: those constructors pass a
   * RelativeLayout or a CardView first, store it in headerLayout, and supply rootLayout later in
   * the list.
   */
  public final LinearLayout rootLayout;
  public final TextView subtitleView;
  public final ImageView thumbnailView;
  public final View dateView;
  public final View timeView;
  /**
   * headerLayout and footerLayout are typed ViewGroup because headerLayout receives a CardView or
   * a RelativeLayout, and footerLayout a CardView or a LinearLayout, depending on the kind.
   */
  public final ViewGroup headerLayout;
  public final View contentView;
  public final TextView descriptionView;
  public final LinearLayout contentLayout;
  public final TextView priceView;
  /**
   * ratingView, badgeView, tagView and labelView are Object because kind 1 fills them with
   * SectionBinding, PanelBinding, ControlsBinding and FacultyViewHolder instances, while the other
   * kinds pass ordinary widgets such as TextView, ImageView, ImageButton, EditText, ProgressBar or
   * LinearLayout.
   */
  public final Object ratingView;
  public final View logoView;
  public final View extraView;
  public final TextView addressView;
  public final View counterView;
  public final ViewGroup footerLayout;
  public final TextView valueView;
  public final Object badgeView;
  public final Object tagView;
  public final Object labelView;
  public final TextView hintView;
  public final View linkView;
  public final View captionView;
  public final View titleView;
  public final View footerView;

  /**
   * Kind 3 has a LinearLayout root first and then mostly TextView and ImageView children.
   * descriptionView, priceView and addressView receive a TextView or a Button in every kind, and
   * Button extends TextView, so those fields can keep the TextView type.
   */
  public FormScreenBinding(LinearLayout rootLayout, TextView descriptionView, CardView headerLayout, TextView priceView, TextView addressView, TextView linkView, TextView valueView, ImageView thumbnailView, TextView dateView, TextView timeView, TextView captionView, TextView contentView, TextView counterView, LinearLayout contentLayout, TextView ratingView, ImageView logoView, ImageView badgeView, TextView hintView, TextView titleView, ImageButton labelView, LinearLayout footerLayout, TextView extraView, ImageView tagView, TextView subtitleView, TextView footerView) {
    this.layoutKind = 3;
    this.rootLayout = rootLayout;
    this.descriptionView = descriptionView;
    this.headerLayout = headerLayout;
    this.priceView = priceView;
    this.addressView = addressView;
    this.linkView = linkView;
    this.valueView = valueView;
    this.thumbnailView = thumbnailView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.captionView = captionView;
    this.contentView = contentView;
    this.counterView = counterView;
    this.contentLayout = contentLayout;
    this.ratingView = ratingView;
    this.logoView = logoView;
    this.badgeView = badgeView;
    this.hintView = hintView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.footerLayout = footerLayout;
    this.extraView = extraView;
    this.tagView = tagView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  /**
   * Every branch returns the same field, so layoutKind does not affect the result; it is whatever
   * LinearLayout the constructor stored in rootLayout.
   */
  public final LinearLayout getRoot() {
    switch (layoutKind) {
      case 1:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * Kind 1 is the only kind that passes nested binding objects, SectionBinding, PanelBinding and
   * ControlsBinding, into the Object slots; counterView here is a ScrollView.
   */
  public FormScreenBinding(LinearLayout rootLayout, Button subtitleView, LinearLayout contentLayout, ImageView thumbnailView, ImageView contentView, LinearLayout footerLayout, ScrollView counterView, EditText logoView, SectionBinding ratingView, Button priceView, Button addressView, LinearLayout dateView, LinearLayout timeView, RelativeLayout headerLayout, RelativeLayout linkView, Button valueView, TextView descriptionView, LinearLayout captionView, PanelBinding badgeView, Button hintView, Button titleView, FacultyViewHolder labelView, ImageView extraView, ControlsBinding tagView, YTubePlayerView footerView) {
    this.layoutKind = 1;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
    this.thumbnailView = thumbnailView;
    this.contentView = contentView;
    this.footerLayout = footerLayout;
    this.counterView = counterView;
    this.logoView = logoView;
    this.ratingView = ratingView;
    this.priceView = priceView;
    this.addressView = addressView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.headerLayout = headerLayout;
    this.linkView = linkView;
    this.valueView = valueView;
    this.descriptionView = descriptionView;
    this.captionView = captionView;
    this.badgeView = badgeView;
    this.hintView = hintView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.extraView = extraView;
    this.tagView = tagView;
    this.footerView = footerView;
  }

  /**
   * Kind 2 takes its CardView for headerLayout first and rootLayout as the fifteenth argument.
   * Positional arguments of the same type, such as its many TextViews, are not checked by the
   * compiler for order.
   */
  public FormScreenBinding(CardView headerLayout, TextView descriptionView, CardView footerLayout, TextView priceView, TextView addressView, TextView linkView, ImageView thumbnailView, TextView valueView, TextView dateView, TextView timeView, TextView captionView, TextView contentView, TextView counterView, ImageView ratingView, LinearLayout rootLayout, ImageView logoView, ImageView badgeView, TextView hintView, ImageView titleView, ImageButton labelView, LinearLayout contentLayout, TextView extraView, ImageView tagView, TextView subtitleView, TextView footerView) {
    this.layoutKind = 2;
    this.headerLayout = headerLayout;
    this.descriptionView = descriptionView;
    this.footerLayout = footerLayout;
    this.priceView = priceView;
    this.addressView = addressView;
    this.linkView = linkView;
    this.thumbnailView = thumbnailView;
    this.valueView = valueView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.captionView = captionView;
    this.contentView = contentView;
    this.counterView = counterView;
    this.ratingView = ratingView;
    this.rootLayout = rootLayout;
    this.logoView = logoView;
    this.badgeView = badgeView;
    this.hintView = hintView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.contentLayout = contentLayout;
    this.extraView = extraView;
    this.tagView = tagView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  /**
   * Kind 0 is made of input widgets such as EditText, TextInputEditText, Spinner and ProgressBar;
   * the RelativeLayout comes first and rootLayout second.
   */
  public FormScreenBinding(RelativeLayout headerLayout, LinearLayout rootLayout, TextView descriptionView, EditText logoView, LinearLayout contentLayout, EditText badgeView, LinearLayout footerLayout, LinearLayout dateView, LoginButton labelView, LinearLayout timeView, ImageView thumbnailView, TextView priceView, EditText hintView, LinearLayout captionView, EditText titleView, TextView addressView, TextInputEditText extraView, LinearLayout contentView, LinearLayout counterView, ProgressBar tagView, Button subtitleView, LinearLayout ratingView, Spinner footerView, TextView linkView, TextView valueView) {
    this.layoutKind = 0;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.descriptionView = descriptionView;
    this.logoView = logoView;
    this.contentLayout = contentLayout;
    this.badgeView = badgeView;
    this.footerLayout = footerLayout;
    this.dateView = dateView;
    this.labelView = labelView;
    this.timeView = timeView;
    this.thumbnailView = thumbnailView;
    this.priceView = priceView;
    this.hintView = hintView;
    this.captionView = captionView;
    this.titleView = titleView;
    this.addressView = addressView;
    this.extraView = extraView;
    this.contentView = contentView;
    this.counterView = counterView;
    this.tagView = tagView;
    this.subtitleView = subtitleView;
    this.ratingView = ratingView;
    this.footerView = footerView;
    this.linkView = linkView;
    this.valueView = valueView;
  }

}

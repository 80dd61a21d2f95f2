/*
 * Wraps the views of several item layouts in one class, marked by the int variant. title, price,
 * image and container have the same concrete types in every constructor. The other fields are
 * typed as View so that each variant can store different widgets under one name; shareButton, for
 * example, is a LinearLayout, ImageButton, CardView, RelativeLayout or ConstraintLayout depending
 * on the constructor. inflate builds variant 1 from a newly inflated element_pdf layout and bind
 * builds variant 2 over an existing view. Both look up required children by ID in a fixed order
 * and throw on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.qadumq.rogwxgop.R;

import views.ViewFinder;

public final class PdfItemBinding {
  public final View buyButton;

  public final View subtitle;

  public final LinearLayout container;

  // Which of the merged layouts this binding was built for.
  public final int variant;

  public final View mrp;

  /**
   * Variant 1, the one inflate uses, where every field apart from image is a LinearLayout or
   * TextView.
   */
  public PdfItemBinding(LinearLayout container, LinearLayout content, TextView title,
      TextView price, LinearLayout priceLayout, LinearLayout shareButton, TextView mrp,
      ImageView image, LinearLayout shareLayout, LinearLayout subtitle, LinearLayout buyButton,
      TextView shareText, TextView viewDemo) {
    variant = 1;
    this.container = container;
    this.content = content;
    this.title = title;
    this.price = price;
    this.priceLayout = priceLayout;
    this.shareButton = shareButton;
    this.mrp = mrp;
    this.image = image;
    this.shareLayout = shareLayout;
    this.subtitle = subtitle;
    this.buyButton = buyButton;
    this.shareText = shareText;
    this.viewDemo = viewDemo;
  }

  /**
   * Variant 2, the one bind uses, where buyButton and viewDemo are Buttons and shareButton is an
   * ImageButton.
   */
  public PdfItemBinding(LinearLayout container, Button buyButton, ImageView image,
      LinearLayout content, TextView title, TextView price, TextView mrp,
      LinearLayout priceLayout, ImageButton shareButton, LinearLayout shareLayout,
      TextView shareText, TextView subtitle, Button viewDemo) {
    variant = 2;
    this.container = container;
    this.buyButton = buyButton;
    this.image = image;
    this.content = content;
    this.title = title;
    this.price = price;
    this.mrp = mrp;
    this.priceLayout = priceLayout;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.subtitle = subtitle;
    this.viewDemo = viewDemo;
  }

  /**
   * Variant 5, where shareButton is a CardView and shareLayout, subtitle and viewDemo are
   * TextViews.
   */
  public PdfItemBinding(CardView shareButton, TextView title, ImageView image, TextView price,
      TextView mrp, LinearLayout container, TextView shareText, LinearLayout content,
      TextView shareLayout, TextView subtitle, LinearLayout priceLayout, TextView viewDemo,
      Button buyButton) {
    variant = 5;
    this.shareButton = shareButton;
    this.title = title;
    this.image = image;
    this.price = price;
    this.mrp = mrp;
    this.container = container;
    this.shareText = shareText;
    this.content = content;
    this.shareLayout = shareLayout;
    this.subtitle = subtitle;
    this.priceLayout = priceLayout;
    this.viewDemo = viewDemo;
    this.buyButton = buyButton;
  }

  /**
   * Variant 3, where shareLayout, subtitle and viewDemo hold TextInputEditText fields and content
   * and priceLayout hold ImageViews.
   */
  public PdfItemBinding(LinearLayout container, RelativeLayout shareButton, TextView title,
      TextView price, TextView mrp, ImageView image, ImageView content,
      ImageView priceLayout, TextView shareText, Button buyButton, TextInputEditText shareLayout,
      TextInputEditText subtitle, TextInputEditText viewDemo) {
    variant = 3;
    this.container = container;
    this.shareButton = shareButton;
    this.title = title;
    this.price = price;
    this.mrp = mrp;
    this.image = image;
    this.content = content;
    this.priceLayout = priceLayout;
    this.shareText = shareText;
    this.buyButton = buyButton;
    this.shareLayout = shareLayout;
    this.subtitle = subtitle;
    this.viewDemo = viewDemo;
  }

  /**
   * Variant 0, where shareLayout and subtitle hold EditText fields and shareButton holds a
   * ConstraintLayout.
   */
  public PdfItemBinding(ConstraintLayout shareButton, LinearLayout container, TextView title,
      LinearLayout content, EditText shareLayout, ImageView image, EditText subtitle,
      TextView price, LinearLayout priceLayout, TextView mrp, Button buyButton,
      TextView shareText, Button viewDemo) {
    variant = 0;
    this.shareButton = shareButton;
    this.container = container;
    this.title = title;
    this.content = content;
    this.shareLayout = shareLayout;
    this.image = image;
    this.subtitle = subtitle;
    this.price = price;
    this.priceLayout = priceLayout;
    this.mrp = mrp;
    this.buyButton = buyButton;
    this.shareText = shareText;
    this.viewDemo = viewDemo;
  }

  /**
   * Variant 4, where buyButton holds a PDFView, viewDemo a ProgressBar and priceLayout a
   * FloatingActionMenu, while mrp, shareText, shareLayout and subtitle hold FloatingActionButtons.
   */
  public PdfItemBinding(RelativeLayout shareButton, ExtendedFloatingActionButton content,
      LinearLayout container, FloatingActionMenu priceLayout, FloatingActionButton mrp,
      FloatingActionButton shareText, FloatingActionButton shareLayout,
      FloatingActionButton subtitle, ImageView image, TextView title, TextView price,
      PDFView buyButton, ProgressBar viewDemo) {
    variant = 4;
    this.shareButton = shareButton;
    this.content = content;
    this.container = container;
    this.priceLayout = priceLayout;
    this.mrp = mrp;
    this.shareText = shareText;
    this.shareLayout = shareLayout;
    this.subtitle = subtitle;
    this.image = image;
    this.title = title;
    this.price = price;
    this.buyButton = buyButton;
    this.viewDemo = viewDemo;
  }

  /**
   * Every branch returns container, so the root is the same field for all variants and the switch
   * does not change the result.
   */
  public final LinearLayout getRoot() {
    switch (variant) {
      case 1:
      return container;
      case 2:
      return container;
      default:
      return container;
    }
  }

  public final TextView title;

  public final View shareButton;

  public final View priceLayout;

  public final ImageView image;

  public final TextView price;

  public final View shareText;

  public final View viewDemo;

  public final View shareLayout;

  public final View content;

  /**
   * Inflates element_pdf against parent without attaching it, so parent supplies the layout
   * parameters while adding the view is left to the caller.
   */
  public static PdfItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.element_pdf, parent, false);
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id set to the first view not found, and later lookups never run.
    missingId: {
      id = R.id.demo;
      LinearLayout demo = (LinearLayout) ViewFinder.findView(root, R.id.demo);
      if (demo == null) {
        break missingId;
      }

      id = R.id.demo_btn;
      TextView demoBtn = (TextView) ViewFinder.findView(root, R.id.demo_btn);
      if (demoBtn == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = (TextView) ViewFinder.findView(root, R.id.mrp);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.mrp_layout;
      LinearLayout mrpLayout = (LinearLayout) ViewFinder.findView(root, R.id.mrp_layout);
      if (mrpLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) ViewFinder.findView(root, R.id.share_layout);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.study_item_buy_btn;
      TextView studyItemBuyBtn = (TextView) ViewFinder.findView(root, R.id.study_item_buy_btn);
      if (studyItemBuyBtn == null) {
        break missingId;
      }

      id = R.id.study_item_image;
      ImageView studyItemImage = (ImageView) ViewFinder.findView(root, R.id.study_item_image);
      if (studyItemImage == null) {
        break missingId;
      }

      id = R.id.study_item_lay;
      LinearLayout studyItemLay = (LinearLayout) ViewFinder.findView(root, R.id.study_item_lay);
      if (studyItemLay == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, and this same LinearLayout is later
      // passed to the constructor twice.
      LinearLayout container = (LinearLayout) root;

      id = R.id.study_item_linear;
      LinearLayout studyItemLinear = (LinearLayout) ViewFinder.findView(root, R.id.study_item_linear);
      if (studyItemLinear == null) {
        break missingId;
      }

      id = R.id.study_item_name;
      TextView studyItemName = (TextView) ViewFinder.findView(root, R.id.study_item_name);
      if (studyItemName == null) {
        break missingId;
      }

      id = R.id.study_item_view_Btn;
      TextView studyItemViewBtn = (TextView) ViewFinder.findView(root, R.id.study_item_view_Btn);
      if (studyItemViewBtn == null) {
        break missingId;
      }

      // Arguments map by position into the variant 1 constructor. root is container, demo is
      // content, demo_btn is title, mrp is price and mrp_layout is priceLayout. share_layout is
      // shareButton, study_item_buy_btn is mrp, study_item_image is image and study_item_lay is
      // shareLayout. root again is subtitle, study_item_linear is buyButton, study_item_name is
      // shareText and study_item_view_Btn is viewDemo.
      return new PdfItemBinding((LinearLayout) root, demo, demoBtn, mrp, mrpLayout, shareLayout, studyItemBuyBtn, studyItemImage, studyItemLay, container, studyItemLinear, studyItemName, studyItemViewBtn);
    }
    // Reached only by a break; if mrp_layout is absent, for example, the lookups from share_layout
    // onward are skipped and the message names mrp_layout's resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Wraps an existing item view and casts the root to LinearLayout only after the first two
   * lookups, so a wrong-typed root raises ClassCastException only if buy and image are both found.
   */
  public static PdfItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buy;
      Button buyButton = (Button) ViewFinder.findView(rootView, R.id.buy);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewFinder.findView(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.name;
      TextView title = (TextView) ViewFinder.findView(rootView, R.id.name);
      if (title == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView price = (TextView) ViewFinder.findView(rootView, R.id.offer_price);
      if (price == null) {
        break missingId;
      }

      // The view with ID price is held in a local called subtitle and ends up in the mrp field,
      // because the constructor's seventh parameter is mrp.
      id = R.id.price;
      TextView subtitle = (TextView) ViewFinder.findView(rootView, R.id.price);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton shareButton = (ImageButton) ViewFinder.findView(rootView, R.id.share);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.share_layout);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareText = (TextView) ViewFinder.findView(rootView, R.id.share_tv);
      if (shareText == null) {
        break missingId;
      }

      // Conversely, the view with ID subtitle is held in a local called mrp and ends up in the
      // subtitle field.
      id = R.id.subtitle;
      TextView mrp = (TextView) ViewFinder.findView(rootView, R.id.subtitle);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.view_demo;
      // The view_demo Button is held in a local called mrpLayout and becomes viewDemo.
      Button mrpLayout = (Button) ViewFinder.findView(rootView, R.id.view_demo);
      if (mrpLayout == null) {
        break missingId;
      }

      // Builds variant 2 with root passed as both container and content, so content is the item's
      // root rather than a child.
      return new PdfItemBinding(container, buyButton, image, container, title, price, subtitle, priceLayout, shareButton, shareLayout, shareText, mrp, mrpLayout);
    }
    // id still holds the ID whose lookup returned null; when only the share text is absent, for
    // example, it is R.id.share_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

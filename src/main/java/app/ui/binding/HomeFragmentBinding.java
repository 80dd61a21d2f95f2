/*
 * Holds direct references to the views of a home screen layout: several scrolling lists, the rows
 * that contain them, an image slider, a banner image, a title, an enclosing scroll view and two
 * nested binding objects for included sections. The class does no view lookup of its own. A caller
 * must find every view first and pass it to the constructor, which copies each argument into a
 * public final field, so the references stay fixed for the life of the object.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.testimonial.MainTestimonialsBinding;

public final class HomeFragmentBinding {
  public final LinearLayout cardsRow;

  public final RecyclerView listLast;

  public final LinearLayout bannerRow;

  public final RecyclerView listTail;

  /**
   * A nested binding object rather than a view, so the views of that included section are reached
   * through it.
   */
  public final androidx.navigation.CardSliderLayoutBinding cardSliderLayout;

  public final RecyclerView listTopics;

  public final RecyclerView listFeatured;

  public final NestedScrollView scrollView;

  public final LinearLayout footerRow;

  public final RecyclerView listMore;

  public final RecyclerView listExtra;

  public final RecyclerView listRecent;

  public final ImageView imageBanner;

  public final RecyclerView listBanners;

  public final LinearLayout lastRow;

  public final LinearLayout header;

  public final SliderView slider;

  public final LinearLayout sliderRow;

  /**
   * Also a nested binding rather than a single view.
   */
  public final MainTestimonialsBinding itemsHolder;

  public final TextView title;

  public final LinearLayout extraRow;

  public final LinearLayout tailRow;

  /**
   * Arguments follow this parameter order, not the order in which the fields are declared above.
   * Callers passing many same-typed RecyclerView and LinearLayout values by position must keep to
   * it, because swapping two of one type still compiles.
   */
  public HomeFragmentBinding(LinearLayout root, androidx.navigation.CardSliderLayoutBinding cardSliderLayout,
      LinearLayout header,
      RecyclerView listFeatured, RecyclerView listRecent, LinearLayout cardsRow,
      RecyclerView listTopics, LinearLayout bannerRow, RecyclerView listBanners,
      NestedScrollView scrollView, LinearLayout sliderRow, ImageView imageBanner,
      SliderView slider, LinearLayout footerRow, MainTestimonialsBinding itemsHolder,
      RecyclerView listMore, LinearLayout extraRow, RecyclerView listExtra, LinearLayout lastRow,
      RecyclerView listLast, LinearLayout tailRow, RecyclerView listTail, TextView title) {
    this.cardSliderLayout = cardSliderLayout;
    this.header = header;
    this.listFeatured = listFeatured;
    this.listRecent = listRecent;
    this.cardsRow = cardsRow;
    this.listTopics = listTopics;
    this.bannerRow = bannerRow;
    this.listBanners = listBanners;
    this.scrollView = scrollView;
    this.sliderRow = sliderRow;
    this.imageBanner = imageBanner;
    this.slider = slider;
    this.footerRow = footerRow;
    this.itemsHolder = itemsHolder;
    this.listMore = listMore;
    this.extraRow = extraRow;
    this.listExtra = listExtra;
    this.lastRow = lastRow;
    this.listLast = listLast;
    this.tailRow = tailRow;
    this.listTail = listTail;
    this.title = title;
  }
}

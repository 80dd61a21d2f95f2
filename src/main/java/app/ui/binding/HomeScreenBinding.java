/*
 * Keeps the views of a single home screen layout in final fields: several RecyclerViews, the
 * LinearLayouts and title TextViews around them, an image slider, a floating action button, and
 * nested binding or helper objects. Unlike the multi-layout bindings, it has no kind number, no
 * lookup and no getters; the one constructor copies its arguments into the fields, and callers
 * read them directly.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;

import app.testimonial.MainTestimonialsBinding;
import app.helper.DataHelper;
import app.layout.PricingPlansBinding;

public final class HomeScreenBinding {
  public final FloatingActionButton fabButton;
  public final RecyclerView topRecycler;
  public final LinearLayout topLayout;
  public final LinearLayout extraLayout;
  public final LinearLayout bottomLayout;
  public final LinearLayout sideLayout;
  public final RecyclerView bottomRecycler;
  public final LinearLayout middleLayout;
  public final RecyclerView middleRecycler;
  public final LinearLayout footerLayout;
  public final RecyclerView sliderRecycler;
  public final RecyclerView footerRecycler;
  public final RecyclerView gridRecycler;
  public final LinearLayout sliderLayout;
  /**
   * adapterHolder, dataSource, cardSliderLayout, pagerContainer, indicatorView, gridHolder and
   * plansHolder hold instances of other binding or helper classes rather than plain widgets, so
   * their members are reached through those objects.
   */
  public final MainTestimonialsBinding adapterHolder;
  public final LinearLayout bannerLayout;
  public final TestOmrBinding dataSource;
  public final SliderView imageSlider;
  public final RecyclerView extraRecycler;
  public final androidx.navigation.CardSliderLayoutBinding cardSliderLayout;
  public final TextView sideTitleView;
  public final TextView footerTitleView;
  public final TextView hintTitleView;
  public final DataHelper pagerContainer;
  public final LayoutHolder indicatorView;
  public final TextView bottomTitleView;
  public final TextView heroTitleView;
  /**
   * gridHolder and plansHolder share the PricingPlansBinding type, so only their argument position
   * tells them apart: 27th and 30th in the constructor.
   */
  public final PricingPlansBinding gridHolder;
  public final PricingPlansBinding plansHolder;

  /**
   * Arguments are positional, and many share a type such as RecyclerView, LinearLayout or
   * TextView. A caller that swaps two of them still compiles and binds the wrong view, so the
   * parameter order has to be matched exactly.
   */
  public HomeScreenBinding(NestedScrollView rootView, FloatingActionButton fabButton, androidx.navigation.CardSliderLayoutBinding cardSliderLayout, RecyclerView topRecycler, LinearLayout topLayout, LinearLayout middleLayout, RecyclerView middleRecycler, LinearLayout bannerLayout, RecyclerView bottomRecycler, TextView bottomTitleView, LinearLayout extraLayout, RecyclerView extraRecycler, LinearLayout bottomLayout, RecyclerView footerRecycler, TextView footerTitleView, LinearLayout footerLayout, TextView hintTitleView, DataHelper pagerContainer, LinearLayout sideLayout, RecyclerView sliderRecycler, LayoutHolder indicatorView, TextView sideTitleView, TextView heroTitleView, SliderView imageSlider, LinearLayout sliderLayout, TestOmrBinding dataSource, PricingPlansBinding gridHolder, MainTestimonialsBinding adapterHolder, RecyclerView gridRecycler, PricingPlansBinding plansHolder) {
    this.fabButton = fabButton;
    this.cardSliderLayout = cardSliderLayout;
    this.topRecycler = topRecycler;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.middleRecycler = middleRecycler;
    this.bannerLayout = bannerLayout;
    this.bottomRecycler = bottomRecycler;
    this.bottomTitleView = bottomTitleView;
    this.extraLayout = extraLayout;
    this.extraRecycler = extraRecycler;
    this.bottomLayout = bottomLayout;
    this.footerRecycler = footerRecycler;
    this.footerTitleView = footerTitleView;
    this.footerLayout = footerLayout;
    this.hintTitleView = hintTitleView;
    this.pagerContainer = pagerContainer;
    this.sideLayout = sideLayout;
    this.sliderRecycler = sliderRecycler;
    this.indicatorView = indicatorView;
    this.sideTitleView = sideTitleView;
    this.heroTitleView = heroTitleView;
    this.imageSlider = imageSlider;
    this.sliderLayout = sliderLayout;
    this.dataSource = dataSource;
    this.gridHolder = gridHolder;
    this.adapterHolder = adapterHolder;
    this.gridRecycler = gridRecycler;
    this.plansHolder = plansHolder;
  }

}

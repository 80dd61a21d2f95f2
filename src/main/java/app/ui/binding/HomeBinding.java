/*
 * Bundles the home screen's already-found views and nested bindings into final fields that the
 * single constructor sets once, and callers read those fields directly. The binding does no
 * lookup, inflation or logic of its own. It keeps two separate PricingPlansBinding instances,
 * pricingPlans and pricingPlansAlt, so callers must pick the one matching the section they update.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.helper.DataHelper;
import app.layout.PricingPlansBinding;
import app.testimonial.MainTestimonialsBinding;

/**
 * Holds the home layout's views plus a TestOmrBinding, two PricingPlansBinding, a
 * MainTestimonialsBinding, a DataHelper and a LayoutHolder. No argument is null-checked, so a null
 * argument leaves its field null.
 */
public final class HomeBinding {
  /**
   * The fully qualified android.widget.LinearLayout is the same class as the imported
   * LinearLayout, so the two spellings in this file are interchangeable.
   */
  public final android.widget.LinearLayout rootLayout;

  public final RecyclerView primaryList;

  /**
   * Holds a nested binding object, not a View.
   */
  public final androidx.navigation.CardSliderLayoutBinding cardSliderLayout;

  public final android.widget.FrameLayout contentFrame;

  public final LinearLayout secondaryLayout;

  public final RecyclerView secondaryList;

  public final android.widget.LinearLayout tertiaryLayout;

  public final RecyclerView tertiaryList;

  public final TextView tertiaryTitle;

  public final android.widget.LinearLayout quaternaryLayout;

  public final RecyclerView quaternaryList;

  public final LinearLayout quinaryLayout;

  public final RecyclerView quinaryList;

  public final TextView quinaryTitle;

  public final android.widget.LinearLayout senaryLayout;

  public final TextView senaryTitle;

  public final ImageView senaryImage;

  public final DataHelper dataHelper;

  public final RelativeLayout heroLayout;

  public final CardView heroCard;

  public final LinearLayout heroContent;

  public final RecyclerView heroList;

  /**
   * A LayoutHolder, so it carries a LinearLayout together with its int kind tag.
   */
  public final LayoutHolder menuHelper;

  public final CardView promoCard;

  public final TextView promoTitle;

  public final TextView promoSubtitle;

  public final SliderView sliderView;

  public final android.widget.LinearLayout sliderLayout;

  /**
   * testOmr, pricingPlans, testimonials and pricingPlansAlt are nested bindings, and the views
   * inside them are reached only through those objects.
   */
  public final TestOmrBinding testOmr;

  public final PricingPlansBinding pricingPlans;

  public final MainTestimonialsBinding testimonials;

  /**
   * A RecyclerView stored here separately from the testimonials binding.
   */
  public final RecyclerView testimonialList;

  public final PricingPlansBinding pricingPlansAlt;

  public final TextView footerTitle;

  // The first layout argument is accepted but not stored.
  public HomeBinding(
      LinearLayout root,
      android.widget.LinearLayout rootLayout,
      RecyclerView primaryList,
      androidx.navigation.CardSliderLayoutBinding cardSliderLayout,
      android.widget.FrameLayout contentFrame,
      LinearLayout secondaryLayout,
      RecyclerView secondaryList,
      android.widget.LinearLayout tertiaryLayout,
      RecyclerView tertiaryList,
      TextView tertiaryTitle,
      android.widget.LinearLayout quaternaryLayout,
      RecyclerView quaternaryList,
      LinearLayout quinaryLayout,
      RecyclerView quinaryList,
      TextView quinaryTitle,
      android.widget.LinearLayout senaryLayout,
      TextView senaryTitle,
      ImageView senaryImage,
      DataHelper dataHelper,
      RelativeLayout heroLayout,
      CardView heroCard,
      LinearLayout heroContent,
      RecyclerView heroList,
      LayoutHolder menuHelper,
      CardView promoCard,
      TextView promoTitle,
      TextView promoSubtitle,
      SliderView sliderView,
      android.widget.LinearLayout sliderLayout,
      TestOmrBinding testOmr,
      PricingPlansBinding pricingPlans,
      MainTestimonialsBinding testimonials,
      RecyclerView testimonialList,
      PricingPlansBinding pricingPlansAlt,
      TextView footerTitle
  ) {
    // Each field is assigned from the parameter of the same name. Many parameters share a type,
    // such as the seven RecyclerViews, so passing arguments in the wrong order still compiles and
    // silently swaps fields. The fields are final, so replacing a view means building a new
    // HomeBinding.
    this.rootLayout = rootLayout;
    this.primaryList = primaryList;
    this.cardSliderLayout = cardSliderLayout;
    this.contentFrame = contentFrame;
    this.secondaryLayout = secondaryLayout;
    this.secondaryList = secondaryList;
    this.tertiaryLayout = tertiaryLayout;
    this.tertiaryList = tertiaryList;
    this.tertiaryTitle = tertiaryTitle;
    this.quaternaryLayout = quaternaryLayout;
    this.quaternaryList = quaternaryList;
    this.quinaryLayout = quinaryLayout;
    this.quinaryList = quinaryList;
    this.quinaryTitle = quinaryTitle;
    this.senaryLayout = senaryLayout;
    this.senaryTitle = senaryTitle;
    this.senaryImage = senaryImage;
    this.dataHelper = dataHelper;
    this.heroLayout = heroLayout;
    this.heroCard = heroCard;
    this.heroContent = heroContent;
    this.heroList = heroList;
    this.menuHelper = menuHelper;
    this.promoCard = promoCard;
    this.promoTitle = promoTitle;
    this.promoSubtitle = promoSubtitle;
    this.sliderView = sliderView;
    this.sliderLayout = sliderLayout;
    this.testOmr = testOmr;
    this.pricingPlans = pricingPlans;
    this.testimonials = testimonials;
    this.testimonialList = testimonialList;
    this.pricingPlansAlt = pricingPlansAlt;
    this.footerTitle = footerTitle;
  }
}

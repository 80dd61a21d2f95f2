/*
 * Carries the twenty views and helper objects of the store tab as final fields, all supplied by
 * whoever builds it. No inflation or lookup happens here. Five fields hold objects of other
 * classes rather than views (cardSliderLayout, infoLayout, testimonialsLayout,
 * testimonialsMainLayout and unpurchasedCourseLayout), so code reaches those sections through the
 * objects.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.CardSliderLayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.helper.DataHelper;
import app.layout.PricingPlansBinding;
import app.testimonial.MainTestimonialsBinding;

/**
 * View binding of fragment_product_nav_layout, the store tab.
 */
public final class FragmentProductNavLayoutBinding {
    public final LinearLayout root;
    public final RecyclerView allProductsRecycler;
    public final CardSliderLayoutBinding cardSliderLayout;
    public final TextView folderFeaturedTitle;
    public final ImageView image;
    /**
     * Typed as DataHelper rather than as a view, so the info section is reached through that
     * object.
     */
    public final DataHelper infoLayout;
    public final RelativeLayout languageHolder;
    public final CardView mainTileLayout;
    public final NestedScrollView nestedScroll;
    public final RecyclerView normalFeaturedRecycler;
    public final TextView normalFeaturedTitle;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    /**
     * Both this field and unpurchasedCourseLayout are PricingPlansBinding, so the type alone does
     * not tell them apart.
     */
    public final PricingPlansBinding testimonialsLayout;
    public final MainTestimonialsBinding testimonialsMainLayout;
    public final RecyclerView tilesRecycler;
    public final LinearLayout topGainersCvr;
    public final TextView topGainersTitle;
    public final PricingPlansBinding unpurchasedCourseLayout;
    public final TextView welcomeTitle;

    /**
     * Parameters map one to one, in order, onto the fields. With three RecyclerViews, four
     * TextViews, three LinearLayouts and two PricingPlansBindings, swapping two of the same type
     * compiles and quietly binds a view to the wrong field.
     */
    public FragmentProductNavLayoutBinding(LinearLayout root, RecyclerView allProductsRecycler, CardSliderLayoutBinding cardSliderLayout,
                                           TextView folderFeaturedTitle, ImageView image, DataHelper infoLayout,
                                           RelativeLayout languageHolder, CardView mainTileLayout,
                                           NestedScrollView nestedScroll, RecyclerView normalFeaturedRecycler,
                                           TextView normalFeaturedTitle, SliderView slider, LinearLayout sliderLayout,
                                           PricingPlansBinding testimonialsLayout,
                                           MainTestimonialsBinding testimonialsMainLayout, RecyclerView tilesRecycler,
                                           LinearLayout topGainersCvr, TextView topGainersTitle,
                                           PricingPlansBinding unpurchasedCourseLayout, TextView welcomeTitle) {
        this.root = root;
        this.allProductsRecycler = allProductsRecycler;
        this.cardSliderLayout = cardSliderLayout;
        this.folderFeaturedTitle = folderFeaturedTitle;
        this.image = image;
        this.infoLayout = infoLayout;
        this.languageHolder = languageHolder;
        this.mainTileLayout = mainTileLayout;
        this.nestedScroll = nestedScroll;
        this.normalFeaturedRecycler = normalFeaturedRecycler;
        this.normalFeaturedTitle = normalFeaturedTitle;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.testimonialsLayout = testimonialsLayout;
        this.testimonialsMainLayout = testimonialsMainLayout;
        this.tilesRecycler = tilesRecycler;
        this.topGainersCvr = topGainersCvr;
        this.topGainersTitle = topGainersTitle;
        this.unpurchasedCourseLayout = unpurchasedCourseLayout;
        this.welcomeTitle = welcomeTitle;
    }

    /**
     * Returns the LinearLayout passed as the first constructor argument.
     */
    public LinearLayout getRoot() {
        return root;
    }
}

package app.layout;

import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * View binding shared by the home's testimonials slider and its offer-card slider: the root, the
 * offer card, the card pager and its indicator (the testimonials slider has no card or indicator).
 */
public final class PricingPlansBinding {
    public final View root;
    public final View cardLayout;
    public final View sliderPager;
    public final View sliderIndicator;

    public PricingPlansBinding(View root, View cardLayout, View sliderPager, View sliderIndicator) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.sliderPager = sliderPager;
        this.sliderIndicator = sliderIndicator;
    }

    public View getRoot() {
        return root;
    }

    public View getCardLayout() {
        return cardLayout;
    }

    public static PricingPlansBinding bindTestimonials(View view) {
        return new PricingPlansBinding(view, null, require(view, R.id.slider_pager), null);
    }

    public static PricingPlansBinding bindNotifications(View view) {
        View cardLayout = require(view, R.id.card_layout);
        View sliderPager = require(view, R.id.slider_pager);
        return new PricingPlansBinding(view, cardLayout, sliderPager, require(view, R.id.slider_indicator));
    }

    private static View require(View view, int id) {
        View child = ViewFinder.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}

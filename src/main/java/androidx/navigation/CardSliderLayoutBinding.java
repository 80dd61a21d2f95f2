/*
 * Wraps an already inflated card slider view: bind looks up the pager child by id and fails fast
 * if it is absent, otherwise it pairs root and pager in an immutable binding.
 */
package androidx.navigation;

import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * View binding of the card slider include (card_slider_layout): its root and its card pager.
 */
public final class CardSliderLayoutBinding {
  public final View root;
  public final View cardSliderPager;

  public CardSliderLayoutBinding(View root, View cardSliderPager) {
    this.root = root;
    this.cardSliderPager = cardSliderPager;
  }

  public final View getRoot() {
    return root;
  }

  /**
   * Throws NullPointerException naming the missing id's resource name instead of returning a
   * binding with a null pager.
   */
  public static CardSliderLayoutBinding bind(View view) {
    View pager = ViewFinder.findChildViewById(view, R.id.card_slider_pager);
    if (pager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_slider_pager)));
    }
    return new CardSliderLayoutBinding(view, pager);
  }
}

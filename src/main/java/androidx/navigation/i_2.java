package androidx.navigation;

import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * View binding of the card slider include (card_slider_layout): b is the root, c the card pager.
 */
public final class i_2 {
  public final View b;
  public final View c;

  public i_2(View b, View c) {
    this.b = b;
    this.c = c;
  }

  public final View c() {
    return b;
  }

  public static i_2 a(View view) {
    View pager = ViewFinder.findChildViewById(view, R.id.card_slider_pager);
    if (pager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_slider_pager)));
    }
    return new i_2(view, pager);
  }
}

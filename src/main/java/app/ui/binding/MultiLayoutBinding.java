/*
 * Wraps the views of several different layouts in one class, with the int variant recording which
 * layout an instance came from. Most fields are typed as View or Object, so each constructor can
 * store differently typed views under the same names. Typed getters switch on variant and cast
 * either container or header to the expected layout class. Two factories build instances from real
 * views: inflate builds a screen layout and bind wraps an existing card item. Each looks up
 * required children by ID in a fixed order and throws on the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.qadumq.rogwxgop.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import pl.droidsonroids.gif.GifImageView;

import views.ViewFinder;
import holder.FacultyViewHolder;

public final class MultiLayoutBinding {
  public final Object input;

  // Which of the merged layouts this binding was built for.
  public final int variant;

  public final View nameText;

  public final View header;

  public final Object refresh;

  /**
   * General constructor used by both factories, with the caller supplying variant; inflate passes
   * 1 and bind passes 13, and the getters later read that number to decide which field to cast.
   */
  public MultiLayoutBinding(ViewGroup container, View header, Object input, View avatar,
      View nameText, View icon, Object lists, Object refresh, int variant) {
    this.variant = variant;
    this.header = header;
    this.input = input;
    this.avatar = avatar;
    this.nameText = nameText;
    this.icon = icon;
    this.container = container;
    this.lists = lists;
    this.refresh = refresh;
  }

  /**
   * Fixes variant at 0, with a RelativeLayout as container, which getContentLayout returns through
   * its cast.
   */
  public MultiLayoutBinding(RelativeLayout container, MessageInput input, MessagesList avatar,
      RecordButton nameText, RelativeLayout header, RecordView icon, GifImageView lists,
      MessageCallbacks refresh) {
    variant = 0;
    this.container = container;
    this.input = input;
    this.avatar = avatar;
    this.nameText = nameText;
    this.header = header;
    this.icon = icon;
    this.lists = lists;
    this.refresh = refresh;
  }

  /**
   * Fixes variant at 8, with a LinearLayout as header, which getContainer returns through its
   * default branch.
   */
  public MultiLayoutBinding(LinearLayout header, CircularImageView input, ImageView avatar,
      TextView nameText, RatingBar icon, TextView lists, RelativeLayout container, ImageView refresh) {
    variant = 8;
    this.header = header;
    this.input = input;
    this.avatar = avatar;
    this.nameText = nameText;
    this.icon = icon;
    this.lists = lists;
    this.container = container;
    this.refresh = refresh;
  }

  /**
   * Fixes variant at 17, with a ConstraintLayout as header, which getConstraintRoot returns
   * through its default branch.
   */
  public MultiLayoutBinding(ConstraintLayout header, RecyclerView input, TextView avatar,
      TextView nameText, ImageView icon, RelativeLayout container, TextView lists,
      SwipeRefreshLayout refresh) {
    variant = 17;
    this.header = header;
    this.input = input;
    this.avatar = avatar;
    this.nameText = nameText;
    this.icon = icon;
    this.container = container;
    this.lists = lists;
    this.refresh = refresh;
  }

  /**
   * Every branch casts container to CardView, so the variant makes no difference to the result.
   * The cast throws ClassCastException when the stored container is another ViewGroup, and
   * bindings from bind, whose container is a CardView, pass it.
   */
  public final CardView getCard() {
    switch (variant) {
      case 9:
      return (CardView) container;
      case 10:
      return (CardView) container;
      case 12:
      return (CardView) container;
      case 14:
      return (CardView) container;
      default:
      return (CardView) container;
    }
  }

  public final View avatar;

  public final View icon;

  public final Object lists;

  public final ViewGroup container;

  /**
   * Variants 1, 3, 5, 6 and 7 read container and any other variant reads header, with either one
   * cast to LinearLayout. For a binding from inflate, which has variant 1, this returns the
   * inflated root.
   */
  public final LinearLayout getContainer() {
    switch (variant) {
      case 1:
      return (LinearLayout) container;
      case 3:
      return (LinearLayout) container;
      case 5:
      return (LinearLayout) container;
      case 6:
      return (LinearLayout) container;
      case 7:
      return (LinearLayout) container;
      default:
      return (LinearLayout) header;
    }
  }

  /**
   * Only variant 11 reads container; all others cast header, so the cast succeeds only where
   * header holds a ConstraintLayout, as in the variant 17 constructor.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (variant) {
      case 11:
      return (ConstraintLayout) container;
      default:
      return (ConstraintLayout) header;
    }
  }

  /**
   * All branches cast container to RelativeLayout, whatever the variant.
   */
  public final RelativeLayout getContentLayout() {
    switch (variant) {
      case 0:
      return (RelativeLayout) container;
      case 2:
      return (RelativeLayout) container;
      case 4:
      return (RelativeLayout) container;
      default:
      return (RelativeLayout) container;
    }
  }

  public static MultiLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is not attached, and the root element's layout attributes that
    // depend on a parent are not applied.
    View root = inflater.inflate(R.layout.activity_all_subject, null, false);
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. Because the checks run in order, only the
    // first missing view is reported.
    missingId: {
      id = R.id.eBook_rcv;
      RecyclerView eBookRcv = (RecyclerView) ViewFinder.findView(root, R.id.eBook_rcv);
      if (eBookRcv == null) {
        break missingId;
      }

      id = R.id.ebookNoData;
      TextView ebookNoData = (TextView) ViewFinder.findView(root, R.id.ebookNoData);
      if (ebookNoData == null) {
        break missingId;
      }

      id = R.id.ebookNoInternet;
      TextView ebookNoInternet = (TextView) ViewFinder.findView(root, R.id.ebookNoInternet);
      if (ebookNoInternet == null) {
        break missingId;
      }

      id = R.id.ebookRefresh;
      SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) ViewFinder.findView(root, R.id.ebookRefresh);
      if (ebookRefresh == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findView(root, R.id.no_network_layout);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findView(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewFinder.findView(root, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar view is passed through FacultyViewHolder.bind, and the returned object, not
      // the raw view, is what gets stored.
      FacultyViewHolder toolbar1 = FacultyViewHolder.bind(toolbar);

      // Arguments land by position: root becomes container, the RecyclerView becomes header, the
      // two TextViews become input and avatar, and the SwipeRefreshLayout becomes nameText. The
      // no-network layout becomes icon, title becomes lists and the toolbar holder becomes
      // refresh, all with variant 1.
      return new MultiLayoutBinding((LinearLayout) root, eBookRcv, ebookNoData, ebookNoInternet, ebookRefresh, noNetworkLayout, title, toolbar1, 1);
    }
    // Reached only by a break; for example, a missing ebookRefresh leaves id at R.id.ebookRefresh,
    // and the message ends with that ID's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Wraps an already inflated card item, casting rootView to CardView before any lookup, so a root
   * of another type throws ClassCastException rather than the missing-view exception.
   */
  public static MultiLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      CardView root = (CardView) rootView;

      id = R.id.imgDown;
      ImageView imgDown = (ImageView) ViewFinder.findView(rootView, R.id.imgDown);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = (ImageView) ViewFinder.findView(rootView, R.id.imgUp);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.itemRight;
      LinearLayout itemRight = (LinearLayout) ViewFinder.findView(rootView, R.id.itemRight);
      if (itemRight == null) {
        break missingId;
      }

      id = R.id.stock_price;
      TextView stockPrice = (TextView) ViewFinder.findView(rootView, R.id.stock_price);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findView(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_or_down_title;
      TextView upOrDownTitle = (TextView) ViewFinder.findView(rootView, R.id.up_or_down_title);
      if (upOrDownTitle == null) {
        break missingId;
      }

      // root is passed as both container and header, and the six children follow in lookup order
      // into input through refresh. The variant is 13, so getCard casts the CardView root.
      return new MultiLayoutBinding(root, root, imgDown, imgUp, itemRight, stockPrice, title, upOrDownTitle, 13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

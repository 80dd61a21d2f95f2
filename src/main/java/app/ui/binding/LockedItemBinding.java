/*
 * Binds a list item whose RelativeLayout root holds an icon, a lock image, and time, title and
 * view-count texts. bind looks up each child by id and throws as soon as one is missing. On
 * success it records layoutIndex 1, and getRoot returns the same root for any index.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

public final class LockedItemBinding {
  public final int layoutIndex;
  public final TextView timeView;
  public final ImageView iconView;
  public final TextView titleView;
  public final RelativeLayout rootLayout;
  public final TextView viewCountView;
  public final ImageView lockView;

  public LockedItemBinding(RelativeLayout rootLayout, ImageView iconView, ImageView lockView, TextView timeView, TextView titleView, TextView viewCountView, int layoutIndex) {
    this.layoutIndex = layoutIndex;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.lockView = lockView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.viewCountView = viewCountView;
  }

  public static LockedItemBinding bind(View rootView) {

    int id;
    // Uses a single-pass loop as a break target: id is updated before each lookup, so after an
    // early exit it names the view that failed. The nested ifs and the one explicit break both end
    // at the throw below.
    missingId: do {
      id = R.id.icon;
      ImageView icon = (ImageView) views.ViewFinder.findChildViewById(rootView, id);
      if (icon != null) {
        id = R.id.lock;
        ImageView lock = (ImageView) views.ViewFinder.findChildViewById(rootView, id);
        if (lock != null) {
          id = R.id.main_layout;
          LinearLayout mainLayout = (LinearLayout) views.ViewFinder.findChildViewById(rootView, id);
          if (mainLayout == null) break missingId;
          id = R.id.time;
          TextView time = (TextView) views.ViewFinder.findChildViewById(rootView, id);
          if (time != null) {
            id = R.id.title;
            TextView title = (TextView) views.ViewFinder.findChildViewById(rootView, id);
            if (title != null) {
              id = R.id.view;
              TextView view = (TextView) views.ViewFinder.findChildViewById(rootView, id);
              if (view != null) {
                // The TextView found under R.id.view becomes viewCountView, and rootView must be a
                // RelativeLayout for this cast to succeed.
                return new LockedItemBinding((RelativeLayout) rootView, icon, lock, time, title, view, 1);
              }
            }
          }
        }
      }
    } while (false);
    // getResourceName gives the package:type/name form of the failed id, so the
    // NullPointerException message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public final RelativeLayout getRoot() {
    switch (layoutIndex) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }
}

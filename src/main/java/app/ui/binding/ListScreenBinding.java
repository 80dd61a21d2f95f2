/*
 * Holds the views of a list screen: a RecyclerView, a SwipeRefreshLayout, a header LinearLayout, a
 * RelativeLayout, an icon and a NoNetworkBinding, all supplied by one constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.layout.NoNetworkBinding;

public final class ListScreenBinding {
  public final int layoutKind;
  public final RelativeLayout contentLayout;
  public final SwipeRefreshLayout refreshLayout;
  public final LinearLayout headerLayout;
  public final RecyclerView listView;
  public final NoNetworkBinding adapterHolder;
  public final ImageView iconView;

  /**
   * layoutKind is taken as an argument rather than fixed here, so its value is whatever the
   * constructing code chooses.
   */
  public ListScreenBinding(LinearLayout headerLayout, RelativeLayout contentLayout, ImageView iconView, NoNetworkBinding adapterHolder, RecyclerView listView, SwipeRefreshLayout refreshLayout, int layoutKind) {
    this.layoutKind = layoutKind;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.adapterHolder = adapterHolder;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

}

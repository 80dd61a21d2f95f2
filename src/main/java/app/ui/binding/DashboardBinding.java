/*
 * Groups the views of a dashboard layout under named fields, filled by one of two constructors
 * that take different widget classes for the same names. No field records which constructor was
 * used, so a field typed View, ViewGroup or Object must be checked with instanceof before a
 * narrower cast. Fields whose class matches in both constructors, such as titleText, recyclerList
 * or actionButton, can be used directly.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.exoplayer2.ui.PlayerView;

import holder.FacultyViewHolder;

/**
 * There is no variant field and no bind method; instances come only from direct constructor calls.
 */
public final class DashboardBinding {

    /**
     * A NestedScrollView from the first constructor, a LinearLayout from the second.
     */
    public final ViewGroup scrollContainer;

    public final LinearLayout statsLayout;

    public final Button actionButton;

    public final TextView titleText;

    /**
     * A TextView in the first constructor, a WebView in the second.
     */
    public final View legendView;

    public final TextView subtitleText;

    public final TextView valueText;

    public final LinearLayout pieContainer;

    public final RecyclerView recyclerList;

    public final LinearLayout listContainer;

    /**
     * A TextView in the first constructor, a RecyclerView in the second.
     */
    public final View emptyView;

    /**
     * A TextView in the first constructor, a FrameLayout in the second.
     */
    public final View footerView;

    public final ImageView iconImage;

    /**
     * Typed Object because the first constructor passes a ToolbarBinding, which is not a View; the
     * second passes a FrameLayout.
     */
    public final Object cardHolder;

    public final Button secondaryButton;

    public final LinearLayout chartHolder;

    public final TextView labelText;

    /**
     * An ImageView in the first constructor, a RecyclerView in the second.
     */
    public final View headerView;

    public final LinearLayout filterLayout;

    /**
     * A CardView in the first constructor, an ImageButton in the second.
     */
    public final View summaryView;

    /**
     * A TextView in the first constructor, a RelativeLayout in the second.
     */
    public final View sideView;

    /**
     * A TextView in the first constructor, a PlayerView in the second.
     */
    public final View gridView;

    public final TextView captionText;

    /**
     * A BarChart in the first constructor and a LinearLayout in the second; both are ViewGroups.
     */
    public final ViewGroup chartGroup;

    public final TextView totalText;

    public final TextView countText;

    /**
     * Typed Object: the first constructor passes a TextView, the second a FacultyViewHolder.
     */
    public final Object extraHolder;

    /**
     * A PieChart in the first constructor, a Button in the second.
     */
    public final View progressView;

    public final TextView detailText;

    /**
     * A TextView in the first constructor, a RelativeLayout in the second.
     */
    public final View badgeView;

    /**
     * Takes the chart-based layout, in which chartGroup gets a BarChart and progressView a
     * PieChart.
     */
    public DashboardBinding(NestedScrollView scrollContainer, TextView titleText, ImageView iconImage, TextView subtitleText, BarChart chartGroup, PieChart progressView, TextView valueText, TextView labelText, TextView captionText, TextView totalText, TextView countText, LinearLayout statsLayout, TextView detailText, LinearLayout pieContainer, TextView legendView, LinearLayout listContainer, LinearLayout chartHolder, RecyclerView recyclerList, TextView emptyView, LinearLayout filterLayout, ImageView headerView, TextView footerView, ToolbarBinding cardHolder, CardView summaryView, TextView sideView, TextView badgeView, TextView gridView, Button actionButton, Button secondaryButton, TextView extraHolder) {
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.chartGroup = chartGroup;
        this.progressView = progressView;
        this.valueText = valueText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.totalText = totalText;
        this.countText = countText;
        this.statsLayout = statsLayout;
        this.detailText = detailText;
        this.pieContainer = pieContainer;
        this.legendView = legendView;
        this.listContainer = listContainer;
        this.chartHolder = chartHolder;
        this.recyclerList = recyclerList;
        this.emptyView = emptyView;
        this.filterLayout = filterLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.cardHolder = cardHolder;
        this.summaryView = summaryView;
        this.sideView = sideView;
        this.badgeView = badgeView;
        this.gridView = gridView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.extraHolder = extraHolder;
    }

    /**
     * Takes the layout whose scrollContainer and chartGroup are plain LinearLayouts and whose
     * extraHolder is a FacultyViewHolder. The argument order differs from the first constructor's,
     * so match arguments by name.
     */
    public DashboardBinding(LinearLayout statsLayout, Button actionButton, TextView titleText, WebView legendView, TextView subtitleText, TextView valueText, LinearLayout pieContainer, RecyclerView recyclerList, LinearLayout listContainer, RecyclerView emptyView, FrameLayout footerView, ImageView iconImage, FrameLayout cardHolder, Button secondaryButton, LinearLayout chartHolder, TextView labelText, RecyclerView headerView, LinearLayout filterLayout, ImageButton summaryView, RelativeLayout sideView, PlayerView gridView, TextView captionText, LinearLayout scrollContainer, LinearLayout chartGroup, TextView totalText, TextView countText, FacultyViewHolder extraHolder, Button progressView, Button detailText, RelativeLayout badgeView) {
        this.statsLayout = statsLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.legendView = legendView;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.pieContainer = pieContainer;
        this.recyclerList = recyclerList;
        this.listContainer = listContainer;
        this.emptyView = emptyView;
        this.footerView = footerView;
        this.iconImage = iconImage;
        this.cardHolder = cardHolder;
        this.secondaryButton = secondaryButton;
        this.chartHolder = chartHolder;
        this.labelText = labelText;
        this.headerView = headerView;
        this.filterLayout = filterLayout;
        this.summaryView = summaryView;
        this.sideView = sideView;
        this.gridView = gridView;
        this.captionText = captionText;
        this.scrollContainer = scrollContainer;
        this.chartGroup = chartGroup;
        this.totalText = totalText;
        this.countText = countText;
        this.extraHolder = extraHolder;
        this.progressView = progressView;
        this.detailText = detailText;
        this.badgeView = badgeView;
    }
}

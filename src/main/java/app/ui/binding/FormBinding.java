/*
 * Holds references to a screen's views under fixed names, filled by one of two constructors that
 * pass different classes under the same field names. Nothing records which constructor ran, so a
 * field typed View, ViewGroup or Object needs an instanceof check before any narrower cast.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.view.WebViewPlayerView;
import com.google.android.exoplayer2.ui.PlayerView;

import holder.FacultyViewHolder;

/**
 * Fields that have the same class in both constructors, such as submitButton, queryInput,
 * searchIcon and closeIcon, need no cast.
 */
public final class FormBinding {

    public final LinearLayout searchLayout;

    public final Button submitButton;

    public final ImageView logoImage;

    public final ImageView avatarImage;

    public final LinearLayout formLayout;

    public final RelativeLayout contentLayout;

    /**
     * An EditText from the first constructor, a NestedScrollView from the second.
     */
    public final View spinnerContainer;

    public final EditText queryInput;

    /**
     * Typed Object because the second constructor passes an ItemBinding; the first passes a
     * RelativeLayout.
     */
    public final Object titleHolder;

    public final ImageView bannerImage;

    /**
     * Typed TextView so it can hold the first constructor's EditText and the second constructor's
     * Button, both TextView subclasses. errorText follows the same pattern.
     */
    public final TextView hintText;

    public final TextView errorText;

    /**
     * A SwipeRefreshLayout in the first constructor, a LinearLayout in the second.
     */
    public final ViewGroup refreshContainer;

    public final ImageView clearImage;

    /**
     * An EditText in the first constructor, a LinearLayout in the second.
     */
    public final View dividerView;

    public final TextView labelText;

    /**
     * Typed Object: the first constructor passes a TextView, the second a PlayerControlsBinding.
     */
    public final Object selectorView;

    public final RelativeLayout toolbarLayout;

    /**
     * An EditText in the first constructor, a PlayerView in the second.
     */
    public final View statusView;

    /**
     * A RelativeLayout in the first constructor, a ProgressBar in the second.
     */
    public final View overlayView;

    /**
     * A SwipeRefreshLayout in the first constructor, a Button in the second.
     */
    public final View spacerView;

    public final TextView countText;

    /**
     * A TextView in the first constructor, a LinearLayout in the second.
     */
    public final View emptyView;

    /**
     * Typed Object: a TextView in the first constructor, a FacultyViewHolder in the second.
     */
    public final Object badgeView;

    public final ImageView searchIcon;

    public final ImageView closeIcon;

    /**
     * Typed Object: a RelativeLayout in the first constructor, a StreamingPlayerBinding in the
     * second.
     */
    public final Object actionHolder;

    /**
     * A Spinner in the first constructor and a WebViewPlayerView in the second; both are held as
     * ViewGroups.
     */
    public final ViewGroup listContainer;

    /**
     * Passes two SwipeRefreshLayouts, as refreshContainer and spacerView, and six EditTexts spread
     * across the text-named fields.
     */
    public FormBinding(SwipeRefreshLayout refreshContainer, EditText queryInput, ImageView logoImage, RelativeLayout contentLayout, TextView labelText, EditText dividerView, ImageView avatarImage, RelativeLayout toolbarLayout, TextView countText, TextView emptyView, EditText hintText, EditText errorText, SwipeRefreshLayout spacerView, EditText spinnerContainer, ImageView bannerImage, RelativeLayout titleHolder, TextView selectorView, EditText statusView, ImageView clearImage, RelativeLayout overlayView, TextView badgeView, LinearLayout searchLayout, RelativeLayout actionHolder, LinearLayout formLayout, Spinner listContainer, Button submitButton, ImageView searchIcon, ImageView closeIcon) {
        this.refreshContainer = refreshContainer;
        this.queryInput = queryInput;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.toolbarLayout = toolbarLayout;
        this.countText = countText;
        this.emptyView = emptyView;
        this.hintText = hintText;
        this.errorText = errorText;
        this.spacerView = spacerView;
        this.spinnerContainer = spinnerContainer;
        this.bannerImage = bannerImage;
        this.titleHolder = titleHolder;
        this.selectorView = selectorView;
        this.statusView = statusView;
        this.clearImage = clearImage;
        this.overlayView = overlayView;
        this.badgeView = badgeView;
        this.searchLayout = searchLayout;
        this.actionHolder = actionHolder;
        this.formLayout = formLayout;
        this.listContainer = listContainer;
        this.submitButton = submitButton;
        this.searchIcon = searchIcon;
        this.closeIcon = closeIcon;
    }

    /**
     * Here several slots receive other binding objects or a FacultyViewHolder instead of views,
     * which is why titleHolder, selectorView, badgeView and actionHolder are typed Object.
     */
    public FormBinding(LinearLayout searchLayout, Button submitButton, ImageView logoImage, ImageView avatarImage, LinearLayout formLayout, RelativeLayout contentLayout, NestedScrollView spinnerContainer, EditText queryInput, ItemBinding titleHolder, ImageView bannerImage, Button hintText, Button errorText, LinearLayout refreshContainer, ImageView clearImage, LinearLayout dividerView, TextView labelText, PlayerControlsBinding selectorView, RelativeLayout toolbarLayout, PlayerView statusView, ProgressBar overlayView, Button spacerView, TextView countText, LinearLayout emptyView, FacultyViewHolder badgeView, ImageView searchIcon, ImageView closeIcon, StreamingPlayerBinding actionHolder, WebViewPlayerView listContainer) {
        this.searchLayout = searchLayout;
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.formLayout = formLayout;
        this.contentLayout = contentLayout;
        this.spinnerContainer = spinnerContainer;
        this.queryInput = queryInput;
        this.titleHolder = titleHolder;
        this.bannerImage = bannerImage;
        this.hintText = hintText;
        this.errorText = errorText;
        this.refreshContainer = refreshContainer;
        this.clearImage = clearImage;
        this.dividerView = dividerView;
        this.labelText = labelText;
        this.selectorView = selectorView;
        this.toolbarLayout = toolbarLayout;
        this.statusView = statusView;
        this.overlayView = overlayView;
        this.spacerView = spacerView;
        this.countText = countText;
        this.emptyView = emptyView;
        this.badgeView = badgeView;
        this.searchIcon = searchIcon;
        this.closeIcon = closeIcon;
        this.actionHolder = actionHolder;
        this.listContainer = listContainer;
    }
}

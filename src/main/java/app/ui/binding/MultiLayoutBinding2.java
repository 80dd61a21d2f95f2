/*
 * Wraps one inflated layout as a root view group, four untyped slots and an int variant. Each
 * static inflate method inflates a layout, looks up its children and passes them to a constructor,
 * whose parameter order decides which slot each view lands in. The variant is either passed by the
 * caller or fixed by the chosen overload. The three getters cast root or primary to a concrete
 * layout type according to variant, so a caller must know which variant it holds before using the
 * slots or the getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;

import app.layout.NoNetworkBinding;
import views.ViewFinder;

/**
 * A view binding holder that supports multiple layout variants
 * via a discriminator variable.
 */
public final class MultiLayoutBinding2 {

    /**
     * Its concrete class depends on the construction path: RelativeLayout for the upsell and PIN
     * dialogs, and LinearLayout for the variant 1, 4, 8, 10, 12 and 15 paths.
     */
    public final ViewGroup root;

    /**
     * Its meaning depends on variant: the price TextView in variant 2, a NoDataBinding in 10, the
     * quality label in 15, the otp_view child in 14 and a RelativeLayout in 1 and 8.
     */
    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    public final Object quaternary;

    /**
     * This class sets 1, 2, 4, 8 and 12 in its fixed-variant constructors and 10, 14 and 15 in the
     * inflate methods; the two constructors that take an int accept any value.
     */
    public final int variant;

    public MultiLayoutBinding2(
            final ViewGroup root,
            final Object primary,
            final Object secondary,
            final Object tertiary,
            final Object quaternary,
            final int variant) {
        this.variant = variant;
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public static MultiLayoutBinding2 inflateUpsellDialog(
            final LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must attach
        // the returned root itself.
        View v = inflater.inflate(
                R.layout.course_upsell_dialog_layout,
                null,
                false);
        // missingId is moved to each ID just before its lookup, so when a lookup returns null the
        // exception names that view; for example, if final_price and header are found but proceed
        // is not, the message names proceed.
        int missingId = R.id.final_price;
        TextView finalPrice = (TextView) ViewFinder.findChildView(v, R.id.final_price);
        if (finalPrice != null) {
            missingId = R.id.header;
            FrameLayout header = (FrameLayout) ViewFinder.findChildView(v, R.id.header);
            if (header != null) {
                missingId = R.id.proceed;
                Button proceed = (Button) ViewFinder.findChildView(v, R.id.proceed);
                if (proceed != null) {
                    missingId = R.id.up_sell_recycler;
                    RecyclerView upSellRecycler =
                            (RecyclerView) ViewFinder.findChildView(v, R.id.up_sell_recycler);
                    if (upSellRecycler != null) {
                        // Resolves to the five-argument RelativeLayout constructor, which gives
                        // variant 2 with primary holding the price text, secondary the proceed
                        // button, tertiary the header frame and quaternary the list.
                        return new MultiLayoutBinding2(
                                (RelativeLayout) v,
                                finalPrice,
                                header,
                                proceed,
                                upSellRecycler);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its full
        // package:type/entry name for the message.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding2 inflateTestSeries(
            final LayoutInflater inflater) {
        View v = inflater.inflate(
                R.layout.fragment_test_series,
                null,
                false);
        int missingId = R.id.no_data_layout;
        View noDataView = ViewFinder.findChildView(v, R.id.no_data_layout);
        if (noDataView != null) {
            // Each included layout is wrapped in its own binding before it is stored, so in
            // variant 10 primary and secondary hold binding objects rather than views.
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            missingId = R.id.no_network_layout;
            View noNetworkView = ViewFinder.findChildView(v, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                missingId = R.id.test_series_list;
                RecyclerView testSeriesList =
                        (RecyclerView) ViewFinder.findChildView(v, R.id.test_series_list);
                if (testSeriesList != null) {
                    missingId = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefresh =
                            (SwipeRefreshLayout) ViewFinder.findChildView(v, R.id.test_series_swipe_refresh);
                    if (swipeRefresh != null) {
                        // The general constructor stores the slots in argument order, with variant
                        // 10.
                        return new MultiLayoutBinding2(
                                (LinearLayout) v,
                                noDataBinding,
                                noNetworkBinding,
                                testSeriesList,
                                swipeRefresh,
                                10);
                    }
                }
            }
        }
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding2 inflatePlayerSettings(
            final LayoutInflater inflater) {
        View v = inflater.inflate(
                R.layout.player_settings_layout,
                null,
                false);
        int missingId = R.id.quality;
        TextView quality = (TextView) ViewFinder.findChildView(v, R.id.quality);
        if (quality != null) {
            missingId = R.id.quality_layout;
            LinearLayout qualityLayout = (LinearLayout) ViewFinder.findChildView(v, R.id.quality_layout);
            if (qualityLayout != null) {
                missingId = R.id.speed;
                TextView speed = (TextView) ViewFinder.findChildView(v, R.id.speed);
                if (speed != null) {
                    missingId = R.id.speed_layout;
                    LinearLayout speedLayout = (LinearLayout) ViewFinder.findChildView(v, R.id.speed_layout);
                    if (speedLayout != null) {
                        // In variant 15, primary and tertiary hold the quality and speed labels,
                        // while secondary and quaternary hold their row layouts.
                        return new MultiLayoutBinding2(
                                (LinearLayout) v,
                                quality,
                                qualityLayout,
                                speed,
                                speedLayout,
                                15);
                    }
                }
            }
        }
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The settings PIN dialog: primary holds the PIN field, secondary the submit button and
     * quaternary the title.
     */
    public static MultiLayoutBinding2 inflatePinDialog(
            final LayoutInflater inflater) {
        // No lookup result is checked here, so a child that is not found is stored as null instead
        // of raising the missing-view exception.
        View v = inflater.inflate(R.layout.pin_dialog_layout, null, false);
        // Overload resolution prefers the more specific RelativeLayout constructor to the general
        // one, so otp_container goes to tertiary and otp_view to primary.
        return new MultiLayoutBinding2(
                (RelativeLayout) v,
                (FrameLayout) ViewFinder.findChildView(v, R.id.otp_container),
                ViewFinder.findChildView(v, R.id.otp_view),
                (Button) ViewFinder.findChildView(v, R.id.submit),
                (TextView) ViewFinder.findChildView(v, R.id.title),
                14);
    }

    /**
     * Every branch, the default included, casts root, so the variant never changes the result;
     * when root is not a LinearLayout, as in variants 2 and 14, the cast throws
     * ClassCastException.
     */
    public final LinearLayout getLinearRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            case 5:
                return (LinearLayout) root;
            case 10:
                return (LinearLayout) root;
            case 12:
                return (LinearLayout) root;
            case 15:
                return (LinearLayout) root;
            case 16:
                return (LinearLayout) root;
            case 17:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * Variants 1 and 8 return primary because their constructors put the RelativeLayout there and
     * a LinearLayout in root; every other value casts root.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 1:
                return (RelativeLayout) primary;
            case 2:
                return (RelativeLayout) root;
            case 8:
                return (RelativeLayout) primary;
            case 9:
                return (RelativeLayout) root;
            case 11:
                return (RelativeLayout) root;
            case 14:
                return (RelativeLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }

    /**
     * Valid when root holds a CardView. For variant 4 the CardView sits in primary while root
     * holds a LinearLayout, so primary is returned.
     */
    public final CardView getCardRoot() {
        switch (variant) {
            case 3:
                return (CardView) root;
            case 4:
                return (CardView) primary;
            default:
                return (CardView) root;
        }
    }

    // RelativeLayout variant: (root, tertiary, primary, secondary, quaternary)
    public MultiLayoutBinding2(
            final RelativeLayout root,
            final FrameLayout tertiary,
            final View primary,
            final Button secondary,
            final TextView quaternary,
            final int variant) {
        this.variant = variant;
        this.root = root;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    // LinearLayout variant: (root, tertiary, quaternary, primary, secondary)
    public MultiLayoutBinding2(
            final LinearLayout root,
            final LinearLayout tertiary,
            final NoDataBinding quaternary,
            final TabLayout primary,
            final ViewPager secondary) {
        // Fixed at 12; getLinearRoot returns the root given here.
        this.variant = 12;
        this.root = root;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.primary = primary;
        this.secondary = secondary;
    }

    // CardView variant: (primary, root, secondary, tertiary, quaternary)
    public MultiLayoutBinding2(
            final CardView primary,
            final LinearLayout root,
            final ImageView secondary,
            final CardView tertiary,
            final TextView quaternary) {
        // Fixed at 4, the one value for which getCardRoot reads primary instead of root.
        this.variant = 4;
        this.primary = primary;
        this.root = root;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    // RelativeLayout variant: (root, primary, tertiary, secondary, quaternary)
    public MultiLayoutBinding2(
            final RelativeLayout root,
            final TextView primary,
            final FrameLayout tertiary,
            final Button secondary,
            final RecyclerView quaternary) {
        // Fixed at 2; getRelativeRoot returns root, which is the RelativeLayout passed first.
        this.variant = 2;
        this.root = root;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    // RelativeLayout variant: (primary, secondary, root, tertiary, quaternary)
    public MultiLayoutBinding2(
            final RelativeLayout primary,
            final NestedScrollView secondary,
            final LinearLayout root,
            final SwipeRefreshLayout tertiary,
            final RecyclerView quaternary) {
        // Fixed at 8; root here is a LinearLayout, so getRelativeRoot returns primary.
        this.variant = 8;
        this.primary = primary;
        this.secondary = secondary;
        this.root = root;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    // RelativeLayout variant: (primary, secondary, tertiary, quaternary, root)
    public MultiLayoutBinding2(
            final RelativeLayout primary,
            final RecyclerView secondary,
            final ImageView tertiary,
            final TextView quaternary,
            final LinearLayout root) {
        // Fixed at 1; as in variant 8, the RelativeLayout sits in primary and root holds a
        // LinearLayout.
        this.variant = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.root = root;
    }
}

/*
 * Inflates the payments layout and resolves its views in two stages. inflate looks up twenty-five
 * views under the root and passes them to the constructor. The constructor then finds fifteen more
 * (coupon status, price breakdown labels, add-to-cart) by searching the same root itself. Callers
 * get all forty child references from one call, with root and rootLayout pointing at the single
 * LinearLayout that was inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the payment sheet (layout payments): the item, its price breakdown, the referral
 * credits box, the coupon area and the pay buttons. root and rootLayout are the same view.
 */
public final class PaymentsBinding {
    public final View root;
    public final LinearLayout rootLayout;
    public final View detailsLayout;
    public final ImageView courseImage;
    public final TextView courseTitle;
    public final View paymentLayout;
    public final TextView basePrice;
    public final View priceWithoutGstLayout;
    public final View gstLayout;
    public final TextView gstAmount;
    public final View kickerLayout;
    public final TextView kickerAmount;
    public final View totalLayout;
    public final TextView totalPrice;
    public final View currencyLayout;
    public final TextView currencyLabel;
    public final TextView currencyTotal;
    /**
     * The only CheckBox in the binding, just as couponInput is the only EditText.
     */
    public final CheckBox useCreditsCheckBox;
    public final View couponLayout;
    public final EditText couponInput;
    public final View applyCouponButton;
    public final View discountLayout;
    public final TextView discountText;
    public final View hiddenLayout;
    /**
     * The online, QR and play-billing pay controls are plain Views, so anything beyond the View
     * API needs a cast.
     */
    public final View payOnlineButton;
    public final View qrPaymentButton;
    public final View playBillingButton;
    /**
     * Kept as a plain View, so its widget type is left to the layout.
     */
    public final View couponLoader;
    public final TextView couponPrompt;
    public final LinearLayout couponResultRow;
    public final ImageView couponResultIcon;
    public final TextView couponResultText;
    public final LinearLayout priceRow;
    public final TextView priceLabel;
    public final LinearLayout priceValueLayout;
    public final TextView discountedPriceText;
    public final TextView discountedFeeText;
    public final TextView platformFeeLabel;
    public final TextView handlingFeeLabel;
    public final TextView feesSummaryLabel;
    public final TextView discountLabel;
    public final View addToCartButton;

    /**
     * Public and positional. A direct caller must pass a root whose subtree holds the fifteen ids
     * the constructor searches for, and must keep the twenty-five other arguments in the listed
     * order. Many of them share the View or TextView type, so a swap compiles without complaint.
     */
    public PaymentsBinding(
            LinearLayout rootLayout, View detailsLayout, ImageView courseImage,
            TextView courseTitle, View paymentLayout, TextView basePrice,
            View priceWithoutGstLayout, View gstLayout, TextView gstAmount, View kickerLayout,
            TextView kickerAmount, View totalLayout, TextView totalPrice, View currencyLayout,
            TextView currencyLabel, TextView currencyTotal, CheckBox useCreditsCheckBox,
            View couponLayout, EditText couponInput, View applyCouponButton, View discountLayout,
            TextView discountText, View hiddenLayout, View payOnlineButton, View qrPaymentButton,
            View playBillingButton) {
        // Both fields take the one rootLayout argument, and there is no separate root parameter,
        // so either field yields the same object.
        this.root = rootLayout;
        this.rootLayout = rootLayout;
        this.detailsLayout = detailsLayout;
        this.courseImage = courseImage;
        this.courseTitle = courseTitle;
        this.paymentLayout = paymentLayout;
        this.basePrice = basePrice;
        this.priceWithoutGstLayout = priceWithoutGstLayout;
        this.gstLayout = gstLayout;
        this.gstAmount = gstAmount;
        this.kickerLayout = kickerLayout;
        this.kickerAmount = kickerAmount;
        this.totalLayout = totalLayout;
        this.totalPrice = totalPrice;
        this.currencyLayout = currencyLayout;
        this.currencyLabel = currencyLabel;
        this.currencyTotal = currencyTotal;
        this.useCreditsCheckBox = useCreditsCheckBox;
        this.couponLayout = couponLayout;
        this.couponInput = couponInput;
        this.applyCouponButton = applyCouponButton;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
        this.hiddenLayout = hiddenLayout;
        this.payOnlineButton = payOnlineButton;
        this.qrPaymentButton = qrPaymentButton;
        this.playBillingButton = playBillingButton;
        // These lookups run after every passed-in field is set and depend only on rootLayout, so
        // their order among themselves does not matter. A lookup that yields null leaves that
        // field null, because casting null does not throw.
        this.couponLoader = ViewFinder.findChildViewById(rootLayout, R.id.coupon_loader);
        this.couponPrompt = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.coupon_prompt);
        this.couponResultRow = (LinearLayout) ViewFinder.findChildViewById(rootLayout, R.id.coupon_result_row);
        this.couponResultIcon = (ImageView) ViewFinder.findChildViewById(rootLayout, R.id.coupon_result_icon);
        this.couponResultText = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.coupon_result_text);
        this.priceRow = (LinearLayout) ViewFinder.findChildViewById(rootLayout, R.id.price_row);
        this.priceLabel = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.price_label);
        this.priceValueLayout = (LinearLayout) ViewFinder.findChildViewById(rootLayout, R.id.price_value_layout);
        this.discountedPriceText = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.discounted_price_text);
        this.discountedFeeText = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.discounted_fee_text);
        this.platformFeeLabel = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.platform_fee_label);
        this.handlingFeeLabel = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.handling_fee_label);
        this.feesSummaryLabel = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.fees_summary_label);
        this.discountLabel = (TextView) ViewFinder.findChildViewById(rootLayout, R.id.discount_label);
        this.addToCartButton = ViewFinder.findChildViewById(rootLayout, R.id.add_to_cart_button);
    }

    /**
     * The inflated root must be a LinearLayout for the cast to pass. It is inflated with no
     * parent, so its XML layout params are not applied until it is added to a container. Arguments
     * are evaluated left to right, so all twenty-five lookups finish before the constructor starts
     * its own fifteen.
     */
    public static PaymentsBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.payments, null, false);
        return new PaymentsBinding(root,
                ViewFinder.findChildViewById(root, R.id.details_layout),
                (ImageView) ViewFinder.findChildViewById(root, R.id.course_image),
                (TextView) ViewFinder.findChildViewById(root, R.id.course_title),
                ViewFinder.findChildViewById(root, R.id.payment_layout),
                (TextView) ViewFinder.findChildViewById(root, R.id.base_price),
                ViewFinder.findChildViewById(root, R.id.price_without_gst_layout),
                ViewFinder.findChildViewById(root, R.id.gst_layout),
                (TextView) ViewFinder.findChildViewById(root, R.id.gst_amount),
                ViewFinder.findChildViewById(root, R.id.kicker_layout),
                (TextView) ViewFinder.findChildViewById(root, R.id.kicker_amount),
                ViewFinder.findChildViewById(root, R.id.total_layout),
                (TextView) ViewFinder.findChildViewById(root, R.id.total_price),
                ViewFinder.findChildViewById(root, R.id.currency_layout),
                (TextView) ViewFinder.findChildViewById(root, R.id.currency_label),
                (TextView) ViewFinder.findChildViewById(root, R.id.currency_total),
                (CheckBox) ViewFinder.findChildViewById(root, R.id.use_credits_check_box),
                ViewFinder.findChildViewById(root, R.id.coupon_layout),
                (EditText) ViewFinder.findChildViewById(root, R.id.coupon_input),
                ViewFinder.findChildViewById(root, R.id.apply_coupon_button),
                ViewFinder.findChildViewById(root, R.id.discount_layout),
                (TextView) ViewFinder.findChildViewById(root, R.id.discount_text),
                ViewFinder.findChildViewById(root, R.id.hidden_layout),
                ViewFinder.findChildViewById(root, R.id.pay_online_button),
                ViewFinder.findChildViewById(root, R.id.qr_payment_button),
                ViewFinder.findChildViewById(root, R.id.play_billing_button));
    }
}

/*
 * Runs the checkout screen: onAttach keeps the context, and onViewCreated builds the view models,
 * preferences and permission launcher that the other methods rely on, so it must run before them.
 * A purchase starts at openCourse, which either opens the broker dialog, ending in
 * proceedToPayment or its submit listener, or requests a free purchase. applyCouponUi reads prices
 * back from the payment rows' text, rewrites them with the discount and recomputes the total
 * through updatePriceBreakdown. showLoading keeps one progress dialog that showEmptyState
 * dismisses, also on pause, stop and destroy; the other callbacks forward to the host activity or
 * start other screens.
 */
package app.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.ScanQRActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.SliderViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;

import app.helper.ApiRequestHelper;
import app.prinovex.ApiResetTask;
import app.prinovex.ApiVersionStore;
import app.click.DispatchClickListener;
import app.listeners.CallbackDispatcher;
import app.listeners.DialogClickListener;
import app.listeners.MainActivity2;
import click.ActionClickListener;
import app.prinovex.AppConfig;
import contract.StringResultContract;
import app.ui.binding.BrokerDialogBinding;
import app.ui.binding.PaymentsBinding;
import app.view.BaseView;
import app.view.BharatXView;
import app.view.CustomPaymentListener;
import app.view.DynamicLinkView;
import logging.Logger2;
import payment.PaymentHandler;
import input.InputTextReader;
import app.ui.AppUtils;
import app.ui.SessionPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

public class CheckoutFragment extends Fragment implements BaseView, BharatXView, DynamicLinkView, CustomPaymentListener, PaymentHandler.PaymentStatusListener, ApiRequestHelper.Host {
    /**
     * Compared against the saved referral credits in applyCouponUi.
     */
    public static final int DEFAULT_VALUE = 0;
    public PaymentViewModel paymentViewModel;
    public DashboardViewModel dashboardViewModel;
    /**
     * Set by showLoading and dismissed by showEmptyState; each showLoading call replaces the
     * previous reference.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in onAttach and nulled in onDetach, so anything that reads it, including the preference
     * lookups in onViewCreated, has to run while the fragment is attached.
     */
    public Context context;
    /**
     * The host activity cast in onViewCreated; the cast throws ClassCastException if the host is
     * some other activity type.
     */
    public MainActivity2 hostListener;
    /**
     * Rebuilt by each showBrokerDialog call, and the yes button's lambda reaches the views through
     * this field.
     */
    public BrokerDialogBinding brokerDialogBinding;
    public SharedPreferences appPreferences;
    public SharedPreferences cachePreferences;
    public CustomPaymentViewModel customPaymentViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Holds the link given to showDynamicLink while storage permission is being requested.
     */
    public DynamicLinkModel pendingDynamicLink;
    /**
     * Registered in onViewCreated; its result goes to a CallbackDispatcher bound to this fragment.
     */
    public ActivityResultLauncher<String> filePickerLauncher;
    public SessionPrefs paymentHelper;
    /**
     * Scoped to the host activity rather than this fragment, so other fragments of the same
     * activity get the same instance.
     */
    public SliderViewModel sliderRepository;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View models taken with ViewModelProvider(this) are tied to this fragment and kept across
        // configuration changes.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        BharatXViewModel bharatxViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        sliderRepository = new ViewModelProvider(requireActivity()).get(SliderViewModel.class);
        // These read context, which onAttach has already set by this point in the fragment
        // lifecycle.
        appPreferences = AppUtils.getAppPreferences(context);
        cachePreferences = AppUtils.getTilesPreferences(context);
        (this).paymentHelper = new SessionPrefs(context);
        hostListener = (MainActivity2) getActivity();
        // The activity-result API requires registration before the fragment is started, which is
        // why the launcher is created here and not on demand.
        filePickerLauncher = registerForActivityResult(new StringResultContract(1), new CallbackDispatcher(this, 21));
        // The Aadhaar gate before a purchase reads the user's details this keeps.
        dashboardViewModel.fetchUserDetails();

    }

    /**
     * Called by checkAadhaarVerification once the user passes the check; empty here and open to
     * override.
     */
    public void onAadhaarVerified(CourseModel courseModel) {
    }

    /**
     * Reads USER_DETAILS as JSON; with nothing saved the empty default makes Gson return null,
     * giving the incomplete toast. With an image saved the user passes if the config flag is on or
     * the status is 1, status 0 gives the in-progress toast, and any other status does nothing.
     * With no image the user is sent to AadhaarActivity.
     */
    public final void checkAadhaarVerification(CourseModel courseModel) {
        String aadhaarDetails = appPreferences.getString("USER_DETAILS", "");
        Gson gson = new Gson();
        GeneralModel user = gson.fromJson(aadhaarDetails, GeneralModel.class);
        String resource;
        if (user != null) {
            if (!AppUtils.isNullOrEmpty(user.getAadharImage()) && (AppConfig.isAadhaarCheckOnViewCourse() ||
                user.getAadharStatus() == 1)) {
                onAadhaarVerified(courseModel);
            } else if (AppUtils.isNullOrEmpty(user.getAadharImage())) {
                resource = AppUtils.getResourceString(R.string.aadhaar_verification_required);
                Toast.makeText(context, resource, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, AadhaarActivity.class);
                startActivity(intent);
            } else if (!AppUtils.isNullOrEmpty(user.getAadharImage()) && user.getAadharStatus() == 0) {
                resource = AppUtils.getResourceString(R.string.aadhaar_verification_in_progress);
                Toast.makeText(context, resource, Toast.LENGTH_SHORT).show();
            }
        } else {
            resource = AppUtils.getResourceString(R.string.aadhaar_verification_incomplete);
            Toast.makeText(context, resource, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty here and open to override; the broker dialog's no button and courses that skip the
     * broker question both end here.
     */
    public void proceedToPayment() {
    }

    public final void showBrokerDialog(CourseModel courseModel) {
        // Only a course whose isFeatured is "1" gets the broker question; the course JSON is saved
        // under BROKER_COURSE_MODEL on both paths.
        if (!AppUtils.isNullOrEmpty(courseModel.getIsFeatured()) && courseModel.getIsFeatured().equals("1")) {
            Gson gson = new Gson();
            SharedPreferences.Editor editor = appPreferences.edit();
            editor.putString("BROKER_COURSE_MODEL", gson.toJson(courseModel)).apply();

            brokerDialogBinding = BrokerDialogBinding.inflate(getLayoutInflater());
            List<String> brokers = new ArrayList<>();
            // The spinner shows these names and BrokerSelectionListener looks the chosen position
            // up in this same list, so one list must serve both.
            brokers.add("Zerodha");
            brokers.add("Upstox");
            brokers.add("Angel One");
            brokers.add("Dhan");
            // Request model filled here with the item type and course id, then with the broker
            // name by the spinner listener, and finally handed to the submit listener.
            BrokerBodyModel brokerBodyModel = new BrokerBodyModel();
            brokerBodyModel.setItemType(String.valueOf(PurchaseType.FolderCourse.getKey()));
            brokerBodyModel.setItemId(courseModel.getId());
            Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(brokerDialogBinding.getRoot());
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // Width is 80% of the screen, cut to an int: on a 1080 px wide screen the dialog is
            // 864 px wide, and the height follows the content.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((LinearLayout) brokerDialogBinding.questionLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) brokerDialogBinding.brokerLayout).setVisibility(View.GONE);
            ((TextView) brokerDialogBinding.questionText).setText(
                AppUtils.getResourceStringWithArg(R.string.broker_flow_question, "Example Academy"));
            ((ImageView) brokerDialogBinding.closeButton).setOnClickListener(v -> dialog.dismiss());
            ((Button) brokerDialogBinding.yesButton).setOnClickListener(v -> {
                // Yes swaps the question for the broker form inside the same dialog and hides the
                // close button.
                brokerDialogBinding.closeButton.setVisibility(View.GONE);
                brokerDialogBinding.questionLayout.setVisibility(View.GONE);
                brokerDialogBinding.brokerLayout.setVisibility(View.VISIBLE);
            });
            ((Button) brokerDialogBinding.noButton).setOnClickListener(v -> {
                // No dismisses the dialog first, then continues to payment without a broker.
                dialog.dismiss();
                proceedToPayment();
            });
            brokerDialogBinding.openAccount.setOnClickListener(new DispatchClickListener(this, dialog, 9));
            ((Spinner) brokerDialogBinding.brokerSpinner).setAdapter(AppUtils.createSpinnerAdapter(brokerDialogBinding.getRoot().getContext(), brokers,
                android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));

            ((Spinner) brokerDialogBinding.brokerSpinner).setOnItemSelectedListener(new BrokerSelectionListener(brokerBodyModel, brokers));
            ((Button) brokerDialogBinding.submitButton).setOnClickListener(new BrokerDialogClickListener(this, brokerBodyModel, dialog, 0));
            // Showing a dialog for an activity that is finishing can fail with a bad window token,
            // so it is only shown while the activity is live.
            if (!requireActivity().isFinishing()) {
                dialog.show();
            }
        } else {
            // proceedToPayment goes on with the stored course, so this one is stored too.
            appPreferences.edit().putString("BROKER_COURSE_MODEL", new Gson().toJson(courseModel)).apply();
            proceedToPayment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the detached activity's context; code that uses
        // context after this sees null.
        context = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void showLoading() {
        try {
            // requireActivity throws IllegalStateException when no activity is attached; the catch
            // below logs that case instead of letting it crash.
            if (requireActivity() != null && !isAdded()) {
                return;
            }
            if (!requireActivity().isFinishing()) {

                // A new dialog is made on every call and kept for showEmptyState to dismiss;
                // setCancelable(false) stops the user from closing it.
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.show();
                progressDialog.setMessage(getResources().getString(R.string.please_wait));
                progressDialog.setCancelable(false);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void hideLoading() {
        // Reports a successful transaction: shows the toast, starts the cache reset, closes any
        // open payment sheet, then presses back on the host and shows the pending purchase
        // notification.
        Toast.makeText(context, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        // What was bought changes the course lists: their kept copies are fetched again.
        new Timer().schedule(new ApiResetTask(new ApiVersionStore(context)), 0);
        if (customPaymentViewModel.getPaymentSheet() != null) {
            customPaymentViewModel.getPaymentSheet().dismiss();
        }
        if (hostListener != null) {
            hostListener.onBackPressed();
            hostListener.showPurchaseNotification(AppUtils.consumePurchaseNotification());
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public final void showEmptyState() {
        try {
            // Dismisses the progress dialog from showLoading only if it exists and is showing;
            // errors from a missing activity are logged.
            if (requireActivity() != null && !requireActivity().isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public final void showRetry() {
        if (hostListener != null) {
            hostListener.showRetry();
        }
    }

    @Override
    public final void openCourse(CourseModel courseModel, String itemId, String itemType) {
        // The broker flow runs only when the config enables it and a course is given; otherwise
        // the ids go straight to a free purchase, with this fragment passed along.
        if (AppConfig.isBuyUsingBrokerId() && courseModel != null) {
            showBrokerDialog(courseModel);
        } else {
            dashboardViewModel.addFreePurchase(this, itemId, itemType);
        }
    }

    @Override
    public final void showDialog(String title, String message, int type, String apkUrl) {
        // Type 3 gives a non-cancellable alert whose update button carries apkUrl to a
        // DialogClickListener; every other type opens CheckActivity with all four values as
        // extras.
        if (type == 3) {
            String yes = getResources().getString(R.string.update);
            String no = getResources().getString(R.string.cancel);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title).setMessage(message).setPositiveButton(yes, new DialogClickListener(this, apkUrl, 1));
            builder.setNegativeButton(no, (dialogInterface, which) -> dialogInterface.dismiss());
            builder.setCancelable(false);
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            Intent intent = new Intent(getActivity(), CheckActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("apkurl", apkUrl);
            // NEW_TASK with CLEAR_TASK clears the current task, so CheckActivity starts as the
            // root of a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public final void installApk(boolean b) {
        if (b) {
            File file = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/7" + ".apk");
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the package installer open the content URI; setFlags replaces
            // any flags set before.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            startActivity(intent);
        }
    }

    @Override
    public final void showDynamicLink(DynamicLinkModel linkModel) {
        // With storage permission the link is generated at once; otherwise it is kept in
        // pendingDynamicLink and the request goes through filePickerLauncher, whose result reaches
        // the CallbackDispatcher registered in onViewCreated.
        if (AppUtils.hasStoragePermission(requireActivity()))
            dynamicLinksViewModel.generateDynamicLink(context, linkModel);
        else {
            pendingDynamicLink = linkModel;
            AppUtils.requestStoragePermission(filePickerLauncher);
        }
    }

    @Override
    public final void showLinkError(String error) {
        AppUtils.shareImage(hostListener, AppUtils.buildShareText(error));
    }

    @Override
    public void openScanQr() {
        // Starts the scanner with the saved context; if that throws, it retries with the host
        // activity as context, and a second failure is only logged.
        try {
            Intent intent = new Intent(context, ScanQRActivity.class);
            startActivity(intent);
        } catch (Exception ignored) {
            try {
                Intent intent = new Intent(hostListener, ScanQRActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    @Override
    public final void showCustomOrder(Activity activity, CustomOrderModel customOrderModel) {

    }

    @Override
    public void forwardCustomOrder(CustomOrderModel customOrderModel) {
        // Hands the submitted order on to the host activity.
        hostListener.onOrderSubmitted(customOrderModel);
    }

    /**
     * Plain product used to scale a price or fee by the share left after a discount in
     * applyCouponUi.
     */
    private double multiply(Double a, Double b) {
        return b * a;
    }

    @Override
    public final void showBharatX(BharatXDataModel bharatXDataModel) {
        SharedPreferences.Editor appPreferencesEditor = appPreferences.edit();
        // The transaction model is saved as JSON under BHARATX_TRANSACTION_MODEL before the web
        // view opens at the model's redirect URL.
        appPreferencesEditor.putString("BHARATX_TRANSACTION_MODEL", (new Gson()).toJson(bharatXDataModel)).apply();

        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public final void showBharatXError(String errorMessage) {

    }

    /**
     * A null model means an invalid coupon. Otherwise the base price and platform fee are read
     * back from their row text, the discount comes from a flat or percent value, both amounts are
     * scaled by the share left, and the total, credits box and converted total are rebuilt. Every
     * parse needs the row text to be a plain number once the rupee prefix is removed.
     */
    public final void applyCouponUi(PaymentsBinding binding, DiscountModel discountModel) {
        binding.couponLoader.setVisibility(View.GONE);
        if (discountModel == null) {
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponResultRow.setVisibility(View.VISIBLE);
            binding.couponResultIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_clear_red, getResources().newTheme()));
            binding.couponResultText.setTextColor(getResources().getColor(R.color.red_900));
            binding.couponResultText.setText(getResources().getString(R.string.invalid_coupon));
            binding.discountLayout.setVisibility(View.GONE);
            // The total row stays visible only while a kicker or platform-fee row is visible too.
            binding.totalLayout.setVisibility(binding.kickerLayout.getVisibility() == View.VISIBLE || binding.gstLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {  // coupon found
            double availableCredits;
            binding.useCreditsCheckBox.setChecked(false);
            binding.couponPrompt.setVisibility(View.GONE);
            // Saved credits as text with a "0" default; non-numeric text makes parseDouble throw
            // NumberFormatException.
            availableCredits = Double.parseDouble(appPreferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
            ConfigurationModel config = dashboardViewModel.getConfigurationModel();
            double totalPrice = 0.0;
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponResultRow.setVisibility(View.VISIBLE);
            binding.couponResultIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_green, getResources().newTheme()));
            binding.couponResultText.setTextColor(getResources().getColor(R.color.success));
            binding.couponResultText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
            // Base price from its row text: "₹ 900" becomes 900.
            String finalPrice = binding.basePrice.getText().toString().replace("₹", "").trim();
            double price = Double.parseDouble(finalPrice);

            double currentPlatformFees = 0;
            // The fee is read only when its row shows; its text has a "+ ₹" prefix, so "+ ₹ 100"
            // gives 100, and a hidden row counts as 0.
            if (binding.gstLayout.getVisibility() == View.VISIBLE) {
                currentPlatformFees = Double.parseDouble(binding.gstAmount.getText().toString().replace("+ ₹",
                    "").trim());
            }

            // Both the discount and the remaining share work on price plus fee: 900 + 100 gives
            // 1000.
            double actualPrice = price + currentPlatformFees;
            if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice()) && (!discountModel.getFlatPrice().equals("0"))) {
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                String discountedPrice = binding.basePrice.getText().toString().replace("₹", "");
                double currentDiscountedPrice = Double.parseDouble(discountModel.getFlatPrice());
                // A max discount caps the flat amount unless it is empty, "0" or "-1": flat 300
                // with a max of 200 becomes 200, and the message then shows the cap; with 200 off
                // 1000 the share left is 0.8.
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount()) && currentDiscountedPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                    currentDiscountedPrice = Double.parseDouble(discountModel.getMaxDiscount());
                    binding.couponResultText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                }
                binding.discountText.setText(AppUtils.formatRupees(currentDiscountedPrice));

                double denominator = actualPrice;
                // share of the price that is left after the discount
                double cuttingPercentage = 1 - ((Double.valueOf(currentDiscountedPrice) / (denominator)));

                Logger2.debug("Cutting Percentage - %s", cuttingPercentage);
                adjustPriceRowWeights(binding);
                binding.discountedPriceText.setVisibility(View.VISIBLE);
                binding.basePrice.setPaintFlags(binding.basePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.basePrice.setText(AppUtils.formatRupees(price));
                // Each amount is scaled by the share left and rounded: 900 × 0.8 = 720, and the
                // fee below gives 100 × 0.8 = 80.
                binding.discountedPriceText.setText(AppUtils.formatRupees(
                    Math.round(multiply(price, cuttingPercentage))
                ));
                binding.discountedFeeText.setVisibility(View.VISIBLE);
                binding.gstAmount.setPaintFlags(binding.gstAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.gstAmount.setText(AppUtils.formatRupees(currentPlatformFees));
                binding.discountedFeeText.setText(AppUtils.formatRupees(
                    Math.round(multiply(currentPlatformFees, cuttingPercentage))
                ));

                // updatePriceBreakdown re-reads the rows just written and sets the total, so it
                // has to come after them; the total is then parsed back from its row.
                updatePriceBreakdown(binding, actualPrice);

                String total_price = binding.totalPrice.getText().toString().replace("₹", "").trim();
                totalPrice = Double.parseDouble(total_price);
                Logger2.debug("Total Price - %s", totalPrice);

            } else if (!AppUtils.isNullOrEmpty(discountModel.getPercentOff()) && (!discountModel.getPercentOff().equals("0"))) {
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                String discountedPrice = binding.basePrice.getText().toString().replace("₹", "");
                // The percent applies to price plus fee and is rounded: 12.5% of 1000 gives 125,
                // then it is capped like the flat amount, so a max of 100 gives 100 and a share
                // left of 0.9.
                double currentDiscountedPrice = Math.round(Double.parseDouble(discountModel.getPercentOff()) / 100 * actualPrice);
                if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount()) && !"0".equals(discountModel.getMaxDiscount()) && !"-1".equals(discountModel.getMaxDiscount()) && currentDiscountedPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                    currentDiscountedPrice = Double.parseDouble(discountModel.getMaxDiscount());
                    binding.couponResultText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), "Flat " + discountModel.getMaxDiscount() + "/- Off"));
                }
                binding.discountText.setText(AppUtils.formatRupees(currentDiscountedPrice));

                double denominator = actualPrice;
                // share of the price that is left after the discount
                double cuttingPercentage = 1 - ((Double.valueOf(currentDiscountedPrice) / (denominator)));

                Logger2.debug("Cutting Percentage - %s", cuttingPercentage);
                adjustPriceRowWeights(binding);
                binding.discountedPriceText.setVisibility(View.VISIBLE);
                binding.basePrice.setPaintFlags(binding.basePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.basePrice.setText(AppUtils.formatRupees(price));
                binding.discountedPriceText.setText(AppUtils.formatRupees(
                    Math.round(multiply(price, cuttingPercentage))
                ));
                binding.discountedFeeText.setVisibility(View.VISIBLE);
                binding.gstAmount.setPaintFlags(binding.gstAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.gstAmount.setText(AppUtils.formatRupees(currentPlatformFees));
                binding.discountedFeeText.setText(AppUtils.formatRupees(
                    Math.round(multiply(currentPlatformFees, cuttingPercentage))
                ));
                updatePriceBreakdown(binding, actualPrice);
                String total_price = binding.totalPrice.getText().toString().replace("₹", "").trim();
                totalPrice = Double.parseDouble(total_price);
                Logger2.debug("Total Price - %s", totalPrice);
            }
            Logger2.debug("Total - %s", binding.totalPrice.getText().toString());
            Logger2.debug("Discounted - %s", binding.discountedPriceText.getText().toString());

            // A total or discounted price reading exactly "₹ 0.00" replaces the pay button's
            // listener with an ActionClickListener bound to this fragment.
            if (binding.totalPrice.getText().equals("₹ 0.00") || binding.discountedPriceText.getText().equals("₹ 0.00")) {
                binding.payOnlineButton.setOnClickListener(new ActionClickListener(this, 9));
            }

            // Credits are offered only when the config exists and enable-refer-earn is "1"; every
            // other path removes CURRENT_REFERRAL_CREDITS, hides the box and sets the credits to
            // 0.
            if (!Objects.equals(availableCredits, DEFAULT_VALUE) && config != null && !AppUtils.isNullOrEmpty(config.getEnableReferEarn())) {
                if (config.getEnableReferEarn().equals("1")) {

                    // At least 10 stays payable: a total of 50 with 45 credits leaves 5, so the
                    // credits drop to 40. When neither discount branch ran, totalPrice is still 0
                    // and the credits become -10, which hides the box.
                    if ((totalPrice - availableCredits) < 10) {
                        availableCredits = totalPrice - 10;
                    }

                    if (availableCredits <= 0) {
                        InputTextReader.removeKey(appPreferences, "CURRENT_REFERRAL_CREDITS");
                        binding.useCreditsCheckBox.setVisibility(View.GONE);
                    } else {
                        binding.useCreditsCheckBox.setVisibility(View.VISIBLE);
                        binding.useCreditsCheckBox.setText("Use Credits : ₹ " + availableCredits);
                    }
                } else {
                    InputTextReader.removeKey(appPreferences, "CURRENT_REFERRAL_CREDITS");
                    binding.useCreditsCheckBox.setVisibility(View.GONE);
                    availableCredits = 0;
                }
            } else {
                InputTextReader.removeKey(appPreferences, "CURRENT_REFERRAL_CREDITS");
                binding.useCreditsCheckBox.setVisibility(View.GONE);
                availableCredits = 0;
            }

            // The listener gets the credits after capping, or 0, together with the binding.
            binding.useCreditsCheckBox.setOnCheckedChangeListener(new ReferralCreditsListener(this, availableCredits, binding));

            String currency = AppUtils.getCurrencyCode();
            // An empty currency code, or one with no saved rate, is treated like INR, so no
            // converted row is shown.
            if (AppUtils.isNullOrEmpty(currency) || currency.equals("INR") || AppUtils.getCurrencyRate() == null) {
                binding.currencyLayout.setVisibility(View.GONE);
            } else {

                binding.currencyLayout.setVisibility(View.VISIBLE);
                binding.currencyLabel.setText("Total in " + AppUtils.getCurrencyCode() + " (approx.)");
                // Converted total: "₹ 816.00" loses its "₹ " prefix, is multiplied by the saved
                // rate and is shown with two decimals.
                double amount = Double.parseDouble(binding.totalPrice.getText().toString().replace("₹ ", ""));
                binding.currencyTotal.setText(AppUtils.getCurrencySymbol() + " " + String.format("%.2f", AppUtils.getCurrencyRate().doubleValue() * amount));
            }
        }
    }

    /**
     * The total is the discounted price plus the discounted fee from their rows. When the kicker
     * row already shows, ceil(kicker × (price plus fee − discount) / 100) from
     * CURRENT_PAYMENT_DETAIL_MODEL is added: kicker 2 with 1000 and 200 off gives ceil(16) = 16,
     * so 720 + 80 + 16 = 816.
     */
    private void updatePriceBreakdown(PaymentsBinding binding, double actualPrice) {
        double discountedPrice = Double.parseDouble(binding.discountedPriceText.getText().toString().replace("₹", "").trim());
        double platformFee = Double.parseDouble(binding.discountedFeeText.getText().toString().replace("₹", "").trim());
        double discount = Double.parseDouble(binding.discountText.getText().toString().replace("₹", "").trim());

        Logger2.debug("discountedPrice : %s", discountedPrice);
        Logger2.debug("discount : %s", discount);


        double totalPrice = discountedPrice + platformFee;
        if (binding.kickerLayout.getVisibility() == View.VISIBLE) {
            SharedPreferences preferences = AppUtils.getAppPreferences(binding.couponPrompt.getContext());
            Gson gson = new Gson();
            String json = preferences.getString("CURRENT_PAYMENT_DETAIL_MODEL", null);
            PaymentDetailsModel paymentDetailsModel =
                gson.fromJson(json, PaymentDetailsModel.class);

            binding.kickerLayout.setVisibility(View.VISIBLE);
            binding.totalLayout.setVisibility(View.VISIBLE);
            double percentageFees = Math.ceil((Double.parseDouble(paymentDetailsModel.getKicker())
                * (actualPrice - discount)) / 100);
            binding.kickerAmount.setText("+ " + AppUtils.formatRupees(percentageFees));
            totalPrice += percentageFees;
        }
        binding.totalPrice.setText(AppUtils.formatRupees(totalPrice));
    }

    private void adjustPriceRowWeights(PaymentsBinding binding) {
        // Each row gets a weight sum of 1.5: labels take weight 0.5, a third of the width, and the
        // price value takes 1, two thirds; zero widths let the weights decide the split.
        LinearLayout.LayoutParams halfWeightLayoutParams =
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams fullWeightLayoutParams =
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        halfWeightLayoutParams.weight = 0.5f;
        binding.priceRow.setWeightSum(1.5f);
        binding.priceLabel.setLayoutParams(halfWeightLayoutParams);
        fullWeightLayoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
        fullWeightLayoutParams.weight = 1f;

        binding.priceValueLayout.setLayoutParams(fullWeightLayoutParams);
        ((LinearLayout) binding.discountLayout).setWeightSum(1.5f);
        binding.discountLabel.setLayoutParams(halfWeightLayoutParams);
        ((LinearLayout) binding.gstLayout).setWeightSum(1.5f);
        binding.platformFeeLabel.setLayoutParams(halfWeightLayoutParams);
        LinearLayout.LayoutParams marginStartParam =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginStartParam.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp10);

        // The fee amount is sized to its own text, with a left margin instead of a weight.
        binding.gstAmount.setLayoutParams(marginStartParam);
        ((LinearLayout) binding.kickerLayout).setWeightSum(1.5f);
        binding.handlingFeeLabel.setLayoutParams(halfWeightLayoutParams);
        binding.handlingFeeLabel.setText("Internet\nHandling Fees");
        ((LinearLayout) binding.totalLayout).setWeightSum(1.5f);
        binding.feesSummaryLabel.setLayoutParams(halfWeightLayoutParams);
        ((LinearLayout) binding.currencyLayout).setWeightSum(1.5f);
        binding.currencyLabel.setLayoutParams(halfWeightLayoutParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pause, stop and destroy each go through showEmptyState, so a progress dialog that is
        // showing is closed when the screen leaves the foreground or ends.
        showEmptyState();
    }

    @Override
    public void onPause() {
        super.onPause();
        showEmptyState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showEmptyState();
    }

    /**
     * Empty here and open to override.
     */
    public void showBanner() {
    }

    public final void saveLead(String name, int itemType, int itemId) {
        // The lead's name, item type and id go to the dashboard view model.
        dashboardViewModel.insertLeads(name, itemType, itemId);
    }
}

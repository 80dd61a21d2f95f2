/*
 * Answers the calls that view models and helpers make back into the screen: loading and empty
 * states, toasts, dialogs, course purchase, order creation, the Razorpay result and installing a
 * downloaded APK. A purchase runs from openCourse to the payment sheet, then through
 * showCustomOrder or onOrderSubmitted to PaymentViewModel, which reports refusals through
 * showToast. showLoading creates one loading Dialog on first use, and later calls reuse it.
 */
package app.listeners;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.model.CourseModel;
import app.view.BaseView;
import app.ui.binding.BrokerDialogBinding;
import androidx.appcompat.app.AlertDialog;
import android.widget.ProgressBar;
import android.app.Dialog;
import android.app.Activity;
import android.widget.Toast;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.FileProvider;

import java.io.File;

import app.helper.ApiRequestHelper;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.razorpay.PaymentResultListener;

import app.ui.AppUtils;
import app.ui.PaymentFailedDialog;

/**
 * The base of the main screen, which fragments reach through requireActivity().
 */
public class MainActivity2 extends AppCompatActivity implements ApiRequestHelper.Host, BaseView, PaymentResultListener {
    public BrokerDialogBinding brokerDialogBinding;
    public DashboardViewModel dashboardViewModel;
    public Dialog loadingDialog;


    @Override
    public void installApk(boolean downloaded) {
        if (downloaded) {
            // Reads the APK from the app's external files directory under a fixed file name, so
            // this path must match the one the download wrote to.
            File file = new File(getExternalFilesDir(null).getAbsolutePath() + "/7" + ".apk");
            // getUriForFile throws unless a FileProvider with the authority package name plus
            // ".provider" is declared. The installer gets a content URI instead of a raw file
            // path.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Lets the installer read the content URI; without this grant it cannot open the file.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            startActivity(intent);
        }
    }

    public void showRetry() {
        Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates the server's order for the sheet's item and opens checkout with it; a refused order
     * shows the server's message.
     */
    public void onOrderSubmitted(CustomOrderModel customOrderModel) {
        // The PaymentViewModel is scoped to this activity, so every order from this screen goes
        // through the same instance.
        new ViewModelProvider(this).get(PaymentViewModel.class).createOrder(this, customOrderModel, false, this::showToast);
    }

    /** Checkout ended without a payment. */
    @Override
    public void onPaymentError(int code, String response) {
        new PaymentFailedDialog(this, this).show();
    }

    /**
     * Names the item just bought; the placeholder left when nothing was pending has no title.
     */
    public void showPurchaseNotification(PurchaseNotificationModel model) {
        if (model != null && !AppUtils.isNullOrEmpty(model.getTitle())) {
            Toast.makeText(this, model.getTitle(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once and kept, so repeated calls show the same non-cancelable
        // spinner instead of stacking new dialogs.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * Ends the loading state; DashboardViewModel calls it when the server accepted the request.
     */
    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran, because no dialog exists yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showEmptyState() {
        // The empty state only ends the spinner; nothing else is shown.
        hideLoading();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String title, String message, int type, String action) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Starts buying the course by showing its payment sheet.
     */
    @Override
    public void openCourse(CourseModel course, String id, String purchaseType) {
        AppUtils.showCoursePayment(this, course);
    }

    @Override
    public void showCustomOrder(Activity activity, CustomOrderModel customOrderModel) {
        // Goes straight to ordering, and the order model reaches PaymentViewModel unchanged.
        onOrderSubmitted(customOrderModel);
    }
}

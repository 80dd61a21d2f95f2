package app.click;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.view.CustomPaymentListener;

/**
 * Pay buttons of the payment sheet: both close the sheet and keep the order with the applied
 * coupon; kind 2 (pay online) hands the order on, kind 4 (pay with QR) opens the QR payment.
 */
public final class OrderDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final CustomPaymentViewModel viewModel;
    public final CustomPaymentListener listener;
    public final CustomOrderModel order;
    public final int kind;

    public OrderDialogClickListener(BottomSheetDialog dialog, CustomPaymentViewModel viewModel, CustomPaymentListener listener, CustomOrderModel order, int kind) {
        this.dialog = dialog;
        this.viewModel = viewModel;
        this.listener = listener;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (viewModel.getSelectedDiscountModel() != null) {
            order.setCouponCode(viewModel.getSelectedDiscountModel().getCouponCode());
        }
        viewModel.setCurrentOrderModel(order);
        if (kind == 4) {
            listener.openScanQr();
        } else {
            listener.forwardCustomOrder(order);
        }
    }
}

package app.view;

import com.tornevo.core.model.CustomOrderModel;

/**
 * Receives the payment sheet's choices: pay the order online, or pay it by QR code.
 */
public interface CustomPaymentListener {
    void forwardCustomOrder(CustomOrderModel customOrderModel);

    void openScanQr();
}

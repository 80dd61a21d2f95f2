package app.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.BrokerBodyModel;

import app.ui.AppUtils;

/**
 * Submit button of the broker dialog: sends the typed broker id with the chosen broker, or asks
 * for an id when none was typed.
 */
public final class BrokerDialogClickListener implements View.OnClickListener {
    public final CheckoutFragment fragment;
    public final BrokerBodyModel body;
    public final Dialog dialog;
    public final int kind;

    public BrokerDialogClickListener(CheckoutFragment fragment, BrokerBodyModel body, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.body = body;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String brokerId = fragment.brokerDialogBinding.brokerIdInput.getText().toString().trim();
        if (!AppUtils.isNullOrEmpty(brokerId)) {
            body.setBrokerId(brokerId);
            dialog.dismiss();
            fragment.dashboardViewModel.addPurchaseThroughBrokerId(fragment, body);
        } else {
            Toast.makeText(fragment.brokerDialogBinding.getRoot().getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
        }
    }
}

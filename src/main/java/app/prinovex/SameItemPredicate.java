package app.prinovex;

import com.tornevo.core.model.DialogPaymentModel;

import qc.f0;

/**
 * Matches a cart entry with the same item type (compared with ==) and an equal item id.
 */
public final class SameItemPredicate extends gc.i_2 implements fc.l_2 {
    public final DialogPaymentModel model;

    public SameItemPredicate(DialogPaymentModel dialogPaymentModel) {
        super(1);
        this.model = dialogPaymentModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogPaymentModel dialogPaymentModel = (DialogPaymentModel) obj;
        f0.k(dialogPaymentModel, "it");
        return Boolean.valueOf(dialogPaymentModel.getItemType() == this.model.getItemType() && f0.f(dialogPaymentModel.getItemId(), this.model.getItemId()));
    }
}

/*
 * Kotlin Function1 that answers true for a DialogPaymentModel with the same item type and an equal
 * item id as the captured model; CartStorage uses it to find existing cart entries.
 */
package app.prinovex;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.tornevo.core.model.DialogPaymentModel;

import kotlin.jvm.internal.Intrinsics;

public final class SameItemPredicate extends Lambda implements Function1 {
    public final DialogPaymentModel model;

    public SameItemPredicate(DialogPaymentModel dialogPaymentModel) {
        super(1);
        this.model = dialogPaymentModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogPaymentModel dialogPaymentModel = (DialogPaymentModel) obj;
        Intrinsics.checkNotNullParameter(dialogPaymentModel, "it");
        // Item ids are compared with areEqual, so two null ids match.
        return Boolean.valueOf(dialogPaymentModel.getItemType() == this.model.getItemType() && Intrinsics.areEqual(dialogPaymentModel.getItemId(), this.model.getItemId()));
    }
}

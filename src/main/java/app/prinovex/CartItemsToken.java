/*
 * Gson type token for the cart's list of DialogPaymentModel items.
 */
package app.prinovex;

import com.tornevo.core.model.DialogPaymentModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CartItemsToken extends TypeToken<List<? extends DialogPaymentModel>> {
}

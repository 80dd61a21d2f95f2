/*
 * Keeps a shopping cart in the app preferences as two JSON values: the DialogPaymentModel list
 * under "CART_ITEMS" and a map from item id to CoursePricingPlansModel under
 * "PRICING_PLAN_MAP_FOR_CART". Each change reads the stored value afresh, edits that copy and
 * writes the whole value back through ListHelper.saveAsJson, so nothing is cached between calls.
 * Items are matched by item type plus item id through SameItemPredicate, while plans are keyed by
 * item id alone.
 */
package app.prinovex;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.listeners.CartPredicate;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class CartStorage {
    public final Context context;
    public final String cartKey;
    public final String pricingPlanKey;
    public final SharedPreferences preferences;

    public CartStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.cartKey = "CART_ITEMS";
        this.pricingPlanKey = "PRICING_PLAN_MAP_FOR_CART";
        this.preferences = AppUtils.getAppPreferences(context);
    }

    public final void clearCart() {
        // Only the item list is emptied; the pricing-plan map stays as stored.
        List<DialogPaymentModel> items = getCartItems();
        items.clear();
        com.google.android.gms.internal.firebase_auth_api.ListHelper.saveAsJson(items, this.preferences.edit(), this.cartKey);
    }

    public final List<DialogPaymentModel> getCartItems() {
        Type type = new CartItemsToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // An absent key yields null from getString and then from Gson, which becomes a new empty
        // list.
        List list = (List) new Gson().fromJson(this.preferences.getString(this.cartKey, null), type);
        if (list == null) {
            return new ArrayList<>();
        }
        // The returned list is mutable, so callers such as addToCart can edit it before writing it
        // back.
        return TypeIntrinsics.asMutableList(list);
    }

    public final Map<String, CoursePricingPlansModel> getPricingPlanMap() {
        Type type = new PricingPlanMapToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        Map map = (Map) new Gson().fromJson(this.preferences.getString(this.pricingPlanKey, null), type);
        if (map == null) {
            // A LinkedHashMap keeps plans in the order they are added.
            map = new LinkedHashMap();
        }
        return map;
    }

    /** Adds the item, in place of the same item already there, with its chosen pricing plan. */
    public final void addToCart(DialogPaymentModel item, CoursePricingPlansModel plan) {
        List<DialogPaymentModel> items = getCartItems();
        // Removing before appending keeps one entry per item type and id, and a re-added item
        // moves to the end of the list.
        items.removeIf(new CartPredicate(new SameItemPredicate(item), 0));
        items.add(item);
        com.google.android.gms.internal.firebase_auth_api.ListHelper.saveAsJson(items, this.preferences.edit(), this.cartKey);
        // A null plan leaves any earlier plan for this item id in place.
        if (plan != null) {
            Map<String, CoursePricingPlansModel> plans = getPricingPlanMap();
            // The key is the item id only, so two items of different types with the same id share
            // one plan entry.
            plans.put(item.getItemId(), plan);
            com.google.android.gms.internal.firebase_auth_api.ListHelper.saveAsJson(plans, this.preferences.edit(), this.pricingPlanKey);
        }
    }

    /** Removes the item (the same type and id) and its pricing plan. */
    public final void removeFromCart(DialogPaymentModel item) {
        List<DialogPaymentModel> items = getCartItems();
        items.removeIf(new FunctionPredicate(new SameItemPredicate(item), 0));
        com.google.android.gms.internal.firebase_auth_api.ListHelper.saveAsJson(items, this.preferences.edit(), this.cartKey);
        Map<String, CoursePricingPlansModel> plans = getPricingPlanMap();
        plans.keySet().removeIf(new CartPredicate(item.getItemId(), 2));
        com.google.android.gms.internal.firebase_auth_api.ListHelper.saveAsJson(plans, this.preferences.edit(), this.pricingPlanKey);
    }
}

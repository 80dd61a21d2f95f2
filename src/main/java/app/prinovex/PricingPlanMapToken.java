/*
 * Gson type token for the cart's map from item id to CoursePricingPlansModel.
 */
package app.prinovex;

import com.tornevo.core.model.CoursePricingPlansModel;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PricingPlanMapToken extends TypeToken<Map<String, CoursePricingPlansModel>> {
}

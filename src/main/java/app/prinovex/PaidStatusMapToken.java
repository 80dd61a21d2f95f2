/*
 * Holds the Map<String, String> generic type for Gson, which PaidStatusStore uses to parse its
 * stored JSON.
 */
package app.prinovex;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PaidStatusMapToken extends TypeToken<Map<String, String>> {
}

/*
 * Gson type token for ApiVersionModel, used by ApiVersionStore.needsUpdate.
 */
package app.prinovex;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

public final class NeedsUpdateToken extends TypeToken<ApiVersionModel> {
}

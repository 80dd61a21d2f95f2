/*
 * Gson type token for ApiVersionModel, used by ApiVersionStore.markApplied.
 */
package app.prinovex;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

public final class MarkAppliedToken extends TypeToken<ApiVersionModel> {
}

/*
 * Gson type token for ApiVersionModel, used by ApiVersionStore.saveNewVersion.
 */
package app.prinovex;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

public final class SaveVersionToken extends TypeToken<ApiVersionModel> {
}

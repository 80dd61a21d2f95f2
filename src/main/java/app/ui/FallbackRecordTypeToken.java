package app.ui;

import com.tornevo.core.model.AllRecordModel;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for AllRecordModel, used by AppUtils.getSelectedRecordVideo
 * when the encrypted store fails to open.
 */
public final class FallbackRecordTypeToken extends TypeToken<AllRecordModel> {
}

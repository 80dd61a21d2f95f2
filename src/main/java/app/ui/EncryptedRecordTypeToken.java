package app.ui;

import com.tornevo.core.model.AllRecordModel;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for AllRecordModel, used by AppUtils.getSelectedRecordVideo
 * when the encrypted store opens.
 */
public final class EncryptedRecordTypeToken extends TypeToken<AllRecordModel> {
}

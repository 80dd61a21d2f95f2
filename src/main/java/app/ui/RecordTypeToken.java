package app.ui;

import com.tornevo.core.model.AllRecordModel;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for AllRecordModel, used by AppUtils.getSelectedRecordVideo
 * below API 26.
 */
public final class RecordTypeToken extends TypeToken<AllRecordModel> {
}

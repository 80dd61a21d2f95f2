/*
 * Tracks, per preference key, a pair of version strings (old and new) stored as a JSON
 * ApiVersionModel in the app preferences. saveNewVersion records a new version, needsUpdate
 * compares the two, markApplied copies new into old, and resetVersion forces old to "-1". Every
 * method reads the record afresh, edits it and writes it back with apply, so nothing but the
 * preferences handle is held in memory. Example: old "5", new "5" is current; saveNewVersion("6")
 * makes it stale; markApplied makes it current again.
 */
package app.prinovex;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import app.ui.AppUtils;
import config.ApiVersionKeys;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class ApiVersionStore {
    public final SharedPreferences prefs;

    public ApiVersionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences appPreferences = AppUtils.getAppPreferences(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(...)");
        this.prefs = appPreferences;
    }

    public final void markApplied(String key) {
        Type type = new MarkAppliedToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // A missing key gives getString null, which Gson turns into null, so markApplied does
        // nothing for a key never saved or reset.
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        if (apiVersionModel != null) {
            apiVersionModel.setOldVersion(apiVersionModel.getNewVersion());
            this.prefs.edit().putString(key, new Gson().toJson(apiVersionModel)).apply();
            Logger2.logMessage("Api Success - " + key);
        }
    }

    public final boolean needsUpdate(String key) {
        Type type = new NeedsUpdateToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        if (apiVersionModel == null) {
            // A key with no record yet counts as needing an update.
            return true;
        }
        // areEqual is null-safe, so two null versions compare equal.
        return !Intrinsics.areEqual(apiVersionModel.getOldVersion(), apiVersionModel.getNewVersion());
    }

    public final void resetAll() {
        for (String key : ApiVersionKeys.keys) {
            // A null entry in ApiVersionKeys.keys throws here, and no later key is reset.
            Intrinsics.checkNotNull(key);
            resetVersion(key);
        }
    }

    public final void resetVersion(String key) {
        Type type = new ResetVersionToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(key, "", "");
        }
        // Old is set to "-1" rather than cleared, so needsUpdate returns true unless the new
        // version is also "-1".
        apiVersionModel.setOldVersion("-1");
        this.prefs.edit().putString(key, new Gson().toJson(apiVersionModel)).apply();
        Logger2.logMessage("Api Reset - " + key);
    }

    public final void saveNewVersion(String key, String newVersion) {
        Type type = new SaveVersionToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new Gson().fromJson(this.prefs.getString(key, null), type);
        ApiVersionModel current = apiVersionModel;
        if (apiVersionModel == null) {
            current = new ApiVersionModel(key, "", "");
        }
        // Null or empty versions are ignored; the incoming value is compared with the old version,
        // not the stored new one, and an equal value writes nothing.
        if (!AppUtils.isNullOrEmpty(newVersion)) {
            if (!Intrinsics.areEqual(current.getOldVersion(), newVersion)) {
                current.setNewVersion(newVersion);
                this.prefs.edit().putString(key, new Gson().toJson(current)).apply();
            } else {
                StringBuilder message = new StringBuilder();
                message.append(key);
                message.append(" - Same Version");
                Logger2.logMessage(message.toString());
            }
        }
    }
}

/*
 * Reports whether the stored tiles configuration has more than one nav drawer item.
 */
package app.prinovex;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.TilesModel;
import com.google.gson.Gson;

import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TilesNavChecker {
    public final Context context;

    public TilesNavChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * A missing TILES_CONFIG key makes Gson return null, and the result is false. A list that
     * AppUtils.isEmptyList reports as empty, or a list with exactly one item, also gives false.
     * Malformed JSON makes Gson throw instead of returning false.
     */
    public final boolean hasMultipleNavDrawerItems(SharedPreferences tilesSharedPreferences) {
        Intrinsics.checkNotNullParameter(tilesSharedPreferences, "tilesSharedPreferences");
        TilesModel tilesModel = (TilesModel) (new Gson()).fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        return tilesModel != null && !AppUtils.isEmptyList(tilesModel.getNavDrawer()) && tilesModel.getNavDrawer().size() > 1;
    }
}

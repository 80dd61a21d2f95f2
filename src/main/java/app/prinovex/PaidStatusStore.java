/*
 * Keeps a JSON map of item id to paid status in the app preferences, with one map for each
 * PaidItemType. Each save reads the map, sets one entry and writes the whole map back.
 */
package app.prinovex;

import android.content.Context;
import android.util.ArrayMap;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PaidStatusStore {
    public final Type type;
    public final Context context;

    public PaidStatusStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Type mapType = (new PaidStatusMapToken()).getType();
        Intrinsics.checkNotNullExpressionValue(mapType, "getType(...)");
        this.type = mapType;
    }

    /**
     * The preference key is "PAID_STATUS_" followed by the enum constant's name, for example
     * "PAID_STATUS_TestSeries". A missing key is read as "{}".
     */
    public final void savePaidStatus(String status, PaidItemType type, String id) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        Object parsed = (new Gson()).fromJson(AppUtils.getAppPreferences(this.context).getString("PAID_STATUS_" + type, "{}"), this.type);
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        Map<String, String> statuses = (Map) parsed;
        // When AppUtils.isEmptyMap reports the parsed map as empty, an empty ArrayMap is used in
        // its place.
        if (AppUtils.isEmptyMap(statuses)) {
            statuses = new ArrayMap();
        }

        // Saving the same id again replaces its status. For example, {"12":"x"} saved with id "12"
        // and status "y" becomes {"12":"y"}.
        statuses.put(id, status);
        // apply() writes to memory at once and to disk in the background. Two saves that run at
        // the same time could each read the old map before the other writes.
        AppUtils.getAppPreferences(this.context).edit().putString("PAID_STATUS_" + type, (new Gson()).toJson(statuses)).apply();
    }


    public enum PaidItemType {
        Course,
        TestSeries,
        QuizSeries;

        /**
         * The entries list is built once from values() and is the list that getEntries returns.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<PaidItemType> getEntries() {
            return $ENTRIES;
        }
    }
}

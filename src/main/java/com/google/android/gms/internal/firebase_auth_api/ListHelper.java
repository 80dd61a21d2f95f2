package com.google.android.gms.internal.firebase_auth_api;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

/**
 * Two small helpers the app calls under this name: one stores a list as JSON in preferences, the
 * other gives a list its linear layout manager.
 */
public final class ListHelper {
    private ListHelper() {
    }

    /**
     * Writes value as JSON under key and applies the edit. A null value is stored as "null",
     * which Gson reads back as null.
     */
    public static void saveAsJson(Object value, SharedPreferences.Editor editor, String key) {
        editor.putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * Sets a LinearLayoutManager with the given orientation (HORIZONTAL or VERTICAL) and
     * reverse-layout flag on the list.
     */
    public static void setLinearLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }
}

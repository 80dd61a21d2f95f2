/*
 * Fills a BottomNavigationView menu from a list of BottomNavModel entries plus a fixed Home entry.
 * buildMenu sorts the list by position, shifts every position up by one, inserts Home at index 0
 * with position 0, then maps each entry's type string to a menu item id and an icon taken from a
 * resource named after the type. The caller's list is changed in place: it ends up sorted, shifted
 * and one entry longer. Calling buildMenu again clears the menu first, but passing the same list
 * again shifts the positions once more and adds a second Home.
 */
package app.prinovex;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qadumq.rogwxgop.R;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.ui.AppUtils;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavBuilder {
    public final Context context;

    public BottomNavBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void buildMenu(BottomNavigationView bottomNavigationView, List<BottomNavModel> list) {
        Drawable icon;
        Intrinsics.checkNotNullParameter(bottomNavigationView, "navigation");
        if (list.size() > 1) {
            // Entries with equal positions keep their relative order, since sortWith uses a stable
            // sort.
            CollectionsKt.sortWith(list, new BottomNavPositionComparator());
        }
        // Without clearing, items from an earlier call would stay in the menu and fill the
        // five-item limit checked below, so new items would not be added.
        bottomNavigationView.getMenu().clear();
        for (BottomNavModel bottomNavModel : list) {
            // Shifting keeps every entry above Home's position 0, e.g. positions 0, 1, 2 become 1,
            // 2, 3; the shifted values stay in the models after this call.
            bottomNavModel.setPosition(bottomNavModel.getPosition() + 1);
        }
        String string = this.context.getResources().getString(R.string.home);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Home is inserted after sorting, so it is always the first item added.
        list.add(0, new BottomNavModel(0, string, BottomNavType.HOME.getValue()));
        for (BottomNavModel navModel : list) {
            String type = navModel.getType();
            // Types not matched below, a null type included, keep the Home item id, so such an
            // entry shares its id with Home.
            int itemId = R.id.navigation_home;
            if (!Intrinsics.areEqual(type, BottomNavType.HOME.getValue())) {
                if (Intrinsics.areEqual(type, BottomNavType.SHORTS.getValue())) {
                    itemId = R.id.navigation_shorts;
                } else if (Intrinsics.areEqual(type, BottomNavType.FEED.getValue())) {
                    itemId = R.id.navigation_feed;
                } else if (Intrinsics.areEqual(type, BottomNavType.SPECIAL_CLASS.getValue())) {
                    itemId = R.id.navigation_special_classes;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_COURSES.getValue())) {
                    itemId = R.id.navigation_my_courses;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_PURCHASES.getValue())) {
                    itemId = R.id.navigation_purchases;
                } else if (Intrinsics.areEqual(type, BottomNavType.DOWNLOADS.getValue())) {
                    itemId = R.id.navigation_downloads;
                } else if (Intrinsics.areEqual(type, BottomNavType.FREE_COURSE.getValue())) {
                    itemId = R.id.navigation_free_course;
                } else if (Intrinsics.areEqual(type, BottomNavType.HELP.getValue())) {
                    itemId = R.id.navigation_help;
                } else if (Intrinsics.areEqual(type, BottomNavType.WHATSAPP_HELP.getValue())) {
                    itemId = R.id.navigation_whatsapp_help;
                } else if (Intrinsics.areEqual(type, BottomNavType.PROFILE.getValue())) {
                    itemId = R.id.navigation_profile;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_ZONE.getValue())) {
                    itemId = R.id.navigation_zone;
                } else if (Intrinsics.areEqual(type, BottomNavType.NOTIFICATIONS.getValue())) {
                    itemId = R.id.navigation_notifications;
                } else if (Intrinsics.areEqual(type, BottomNavType.SUBSCRIPTIONS.getValue())) {
                    itemId = R.id.navigation_subscriptions;
                } else if (Intrinsics.areEqual(type, BottomNavType.FOLDER_SUBSCRIPTIONS.getValue())) {
                    itemId = R.id.navigation_folder_subscriptions;
                } else if (Intrinsics.areEqual(type, BottomNavType.BOTTOM_FOLDER_FILTER_COURSE.getValue())) {
                    itemId = R.id.navigation_folder_filter;
                } else if (Intrinsics.areEqual(type, BottomNavType.BOTTOM_FOLDER_LEVEL_COURSE.getValue())) {
                    itemId = R.id.navigation_folder_level;
                } else if (Intrinsics.areEqual(type, BottomNavType.HELP_CHAT.getValue())) {
                    itemId = R.id.navigation_chat;
                } else if (Intrinsics.areEqual(type, BottomNavType.MARKET.getValue())) {
                    itemId = R.id.navigation_markets;
                } else if (Intrinsics.areEqual(type, BottomNavType.TIMETABLE.getValue())) {
                    itemId = R.id.navigation_timetable;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_DOUBTS.getValue())) {
                    itemId = R.id.navigation_discuss;
                } else if (Intrinsics.areEqual(type, BottomNavType.CODE_LAB_LINK.getValue())) {
                    itemId = R.id.navigation_code_lab;
                } else if (Intrinsics.areEqual(type, BottomNavType.CODE_LAB_HELP.getValue())) {
                    itemId = R.id.navigation_code_help;
                } else if (Intrinsics.areEqual(type, BottomNavType.BROADCAST.getValue())) {
                    itemId = R.id.navigation_broadcast;
                } else if (Intrinsics.areEqual(type, BottomNavType.COURSES.getValue())) {
                    itemId = R.id.navigation_courses;
                } else if (Intrinsics.areEqual(type, BottomNavType.JOB_ALERTS.getValue())) {
                    itemId = R.id.navigation_job_alerts;
                }
            }
            String title = navModel.getTitle();
            String navType = navModel.getType();
            try {
                StringBuilder suffix = new StringBuilder();
                // The icon name is "ic_bottom_nav_" plus the type lowercased with spaces turned
                // into underscores, e.g. a type "Job Alerts" gives "ic_bottom_nav_job_alerts";
                // Locale.ROOT keeps the name the same whatever the device language. The name is
                // built once for logging and again for the lookup.
                String lowerCase = navType.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                suffix.append(StringsKt.replace(lowerCase, " ", "_", false));
                Logger2.logResourceName("ic_bottom_nav_" + suffix.toString());
                Context context = this.context;
                StringBuilder drawableName = new StringBuilder();
                drawableName.append("ic_bottom_nav_");
                String typeName = navType.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(typeName, "toLowerCase(...)");
                drawableName.append(StringsKt.replace(typeName, " ", "_", false));
                icon = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, drawableName.toString()));
                // A lookup that yields no drawable falls back to the Home icon; if that is missing
                // too, checkNotNull throws, the catch below repeats the same Home lookup, and the
                // second failure leaves buildMenu.
                if (icon == null) {
                    Context homeContext = this.context;
                    icon = ContextCompat.getDrawable(homeContext, AppUtils.getDrawableId(homeContext, "ic_bottom_nav_home"));
                    Intrinsics.checkNotNull(icon);
                }
            } catch (Exception e) {
                // Any exception while building the name or loading the icon, such as one from a
                // null type, also falls back to the Home icon.
                Context fallbackContext = this.context;
                icon = ContextCompat.getDrawable(fallbackContext, AppUtils.getDrawableId(fallbackContext, "ic_bottom_nav_home"));
                Intrinsics.checkNotNull(icon);
            }
            Drawable drawable = icon;
            // BottomNavigationView holds at most five items, so entries after the fifth, counting
            // Home, are skipped; every item is added with order 0, so the menu keeps the list
            // order.
            if (bottomNavigationView.getMenu().size() != 5) {
                bottomNavigationView.getMenu().add(0, itemId, 0, title).setIcon(drawable);
            }
        }
    }
}

/*
 * Turns incoming push data into locally posted notifications and keeps a JSON history of them in
 * the app preferences. handleNotificationData builds a NotificationItem from a RemoteMessage's
 * data map and/or an Intent's string extras. It filters topic messages against stored slugs, then
 * calls showNotification and saveNotification in that order. showNotification fills a
 * NotificationCompat builder and picks the tap target through getNotificationIntent. It then posts
 * at once, or hands the builder to NotificationImageTarget when an image must load first. The
 * history list and the unread counter in SessionPrefs are the shared state, and the duplicate
 * check must run before saving, since saving adds the item.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.tornevo.core.activity.AdminUserChatActivity
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.SliderTestSeriesActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.activity.StoreActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubePlayer2Activity
import com.tornevo.core.model.TileType
import com.tornevo.core.receiver.DismissNotificationReceiver
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.qadumq.rogwxgop.R

import app.prinovex.AppConfig
import app.prinovex.StringListToken
import logging.Logger2
import app.model.NotificationItem
import app.ui.AppUtils
import app.ui.SessionPrefs

class NotificationHelper(val context: Context) {

    /**
     * Source of the unread count, the isLoggedIn flag and the user name used for placeholder text.
     */
    var userStore: SessionPrefs = SessionPrefs(context)
    /**
     * Preferences holding the NOTIFICATION_LIST and FIREBASE_SLUGS JSON values; assigned in init
     * from AppUtils.
     */
    var appPreferences: SharedPreferences

    init {
        appPreferences = AppUtils.getAppPreferences(context)
    }

    /**
     * Every read decodes the stored JSON again, so each access returns a new list, and changes
     * only persist when written back as saveNotification does. A missing key gives null JSON,
     * which Gson turns into null, so an empty ArrayList is returned instead.
     */
    val notificationList: MutableList<NotificationItem>
        get() {
            val json = appPreferences.getString("NOTIFICATION_LIST", null)
            return Gson().fromJson<MutableList<NotificationItem>>(json, NotificationListTypeToken().type) ?: ArrayList()
        }

    /**
     * Appends the item to the stored history unless an entry with the same id exists, then
     * rewrites the whole list; item must be non-null. Two items that both carry id 0 count as the
     * same, so only the first is kept.
     */
    fun saveNotification(item: NotificationItem?) {
        val notificationList = notificationList
        if (!notificationList.any { it.id == item!!.id }) {
            notificationList.add(item!!)
        }
        val editor = appPreferences.edit()
        editor.putString("NOTIFICATION_LIST", Gson().toJson(notificationList)).apply()
    }

    /**
     * True when the stored history is non-empty and holds an equal item or one with the same id;
     * an empty history always gives false, so the first notification is never a duplicate.
     */
    fun isDuplicate(item: NotificationItem?): Boolean {
        return !AppUtils.isEmptyList(notificationList) && (notificationList.contains(item) || notificationList.any { it.id == item!!.id })
    }

    /**
     * Posts item as a system notification with id item.id, so a later post with the same id
     * replaces it on screen. When same is true, or body is null or empty, nothing is posted,
     * though the unread counter may still have been raised.
     */
    fun showNotification(item: NotificationItem?, same: Boolean) {
        Logger2.log("Notification - %s | Same Notification - %s", item!!.toString(), same)
        // Only items with a non-zero id and a title are counted as unread, and this runs before
        // the same check.
        if (item!!.id != 0 && !AppUtils.isNullOrEmpty(item.notificationTitle)) {
            userStore!!.unreadNotification++
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = getNotificationIntent(item)
        // The builder and the channel created below share one channel id; on Android O and later
        // the channel must exist before the post.
        val mBuilder = NotificationCompat.Builder(context, "maple_tutors")
        mBuilder.setSmallIcon(R.drawable.ic_notification_icon)
        mBuilder.setColor(ContextCompat.getColor(context, R.color.app_color))
        if (!AppUtils.isNullOrEmpty(item.body)) {
            // Body and title are rendered from HTML, so tags such as bold in the payload show as
            // styled text.
            val body: Spanned = Html.fromHtml(item.body)
            val title: Spanned = Html.fromHtml(item.notificationTitle.orEmpty())
            if (!same) {
                mBuilder.setContentTitle(title).setContentText(body)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setStyle(NotificationCompat.BigTextStyle())
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setAutoCancel(true)
                mBuilder.setOngoing(item.isOngoing)
                // dismissAfter is in milliseconds; zero leaves the notification without a timeout.
                if (item.dismissAfter != 0L) {
                    mBuilder.setTimeoutAfter(item.dismissAfter)
                }
                // An ongoing notification gets a Dismiss action that sends its id to
                // DismissNotificationReceiver.
                if (item.isOngoing) {
                    val dismissIntent = Intent(context, DismissNotificationReceiver::class.java)
                    dismissIntent.putExtra("id", item.id)
                    // The request code is the notification id, and FLAG_CANCEL_CURRENT replaces
                    // any earlier dismiss intent for the same id so its extra is current.
                    val dismissPendingIntent = PendingIntent.getBroadcast(
                        context,
                        item.id,
                        dismissIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    mBuilder.addAction(0, "Dismiss", dismissPendingIntent)
                }
                // One PendingIntent serves both the optional buy button and the tap on the
                // notification body, so both open the screen from getNotificationIntent.
                val buyNowPendingIntent = PendingIntent.getActivity(
                    context,
                    item.id,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                if (item.isShowBuy) mBuilder.addAction(
                    R.drawable.buy_now,
                    AppConfig.getBuyNowText(),
                    buyNowPendingIntent
                )
                mBuilder.setContentIntent(buyNowPendingIntent)
                // With a phone number, a Call action opens the dialer prefilled with it rather
                // than placing the call.
                if (!AppUtils.isNullOrEmpty(item.phoneNumber)) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + item.phoneNumber)
                    val callPendingIntent =
                        PendingIntent.getActivity(
                            context,
                            item.id,
                            callIntent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    mBuilder.addAction(R.drawable.ic_phone, "Call", callPendingIntent)
                }
                // Channels exist from Android O; creating one that already exists with the same id
                // is permitted, so this runs on every post. The badge number is the unread count
                // raised above.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val mChannel = NotificationChannel(
                        "maple_tutors",
                        "maple_tutors",
                        importance
                    )
                    mChannel.setShowBadge(true)
                    mBuilder.setNumber(userStore!!.unreadNotification)
                    notificationManager.createNotificationChannel(mChannel)
                    mBuilder.setChannelId("maple_tutors")
                }
                // The image loads asynchronously, and NotificationImageTarget posts the builder
                // when the load ends; without an image the post happens here at once.
                if (!AppUtils.isNullOrEmpty(item.image)) {
                    Glide.with(context)
                        .asBitmap()
                        .load(item.image)
                        .into(NotificationImageTarget(mBuilder, this, item, notificationManager))
                } else {
                    notificationManager.notify(item.id, mBuilder.build())
                }
            }
        }
    }

    /**
     * The screen a notification opens: the one of its item type for a signed-in user, else the
     * splash.
     */
    fun getNotificationIntent(item: NotificationItem): Intent {
        // The splash screen is the fallback target; only it carries the new-task and clear-task
        // flags, as each branch below replaces the whole Intent.
        var intent = Intent(context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Type routing runs only when isLoggedIn is false and itemType is set, and itemType must
        // parse as an integer. Types with no branch, such as 5 or 9, keep the splash intent.
        if (!userStore!!.isLoggedIn && !AppUtils.isNullOrEmpty(item.itemType)) {
            when (item.itemType!!.toInt()) {
                1 -> {
                    intent = Intent(context, SliderCourseActivity::class.java)
                    intent.putExtra("type", item.itemType)
                    intent.putExtra("id", item.itemId)
                    intent.putExtra("url", item.url)
                    intent.putExtra("is_notification", true)
                }

                2 -> {
                    intent = Intent(context, SliderTestSeriesActivity::class.java)
                    intent.putExtra("type", item.itemType)
                    intent.putExtra("id", item.itemId)
                    intent.putExtra("is_notification", true)
                }

                3 -> {
                    intent = Intent(context, YoutubePlayer2Activity::class.java)
                    intent.putExtra("title", item.title)
                    intent.putExtra("url", item.url)
                    intent.putExtra("is_notification", true)
                }

                // Type 4 opens the URL through ACTION_VIEW when AppUtils judges it a YouTube link
                // and the package named by youtube_package is installed; otherwise it falls back
                // to the in-app web view.
                4 -> if (AppUtils.isYoutubeUrl(item.url) && AppUtils.isPackageInstalled(context, AppUtils.getResourceString(R.string.youtube_package))) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                } else {
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", item.url)
                    intent.putExtra("is_notification", true)
                }

                7 -> {
                    // Type 7 picks one of two folder course screens by the AppConfig UI switch;
                    // both get the same extras.
                    intent = if (AppConfig.isNewUiInFolderCourses()) Intent(
                        context,
                        FolderCourseExploreActivity::class.java
                    ) else Intent(context, FolderNewCourseDetailActivity::class.java)
                    intent.putExtra("type", item.itemType)
                    intent.putExtra("id", item.itemId)
                    intent.putExtra("is_notification", true)
                }

                8 -> {
                    // Type 8 takes its Intent as a whole from TileType, so no is_notification
                    // extra is added.
                    intent = TileType.getTileActivity(context, item.tileType)
                }

                10 -> {
                    intent = Intent(context, TimeTableVideoActivity::class.java)
                    intent.putExtra("is_notification", true)
                }

                11 -> {
                    intent = Intent(context, StoreActivity::class.java)
                    intent.putExtra("is_notification", true)
                    intent.putExtra("id", item.itemId)
                }

                12 -> {
                    intent = Intent(context, PDFNotesDynamicActivity::class.java)
                    intent.putExtra("is_notification", true)
                }

                15 -> {
                    intent = Intent(context, AdminUserChatActivity::class.java)
                    intent.putExtra("is_notification", true)
                }

                16 -> {
                    intent = Intent(context, FolderCourseChatActivity::class.java)
                    intent.putExtra("roomId", item.roomId)
                    intent.putExtra("courseId", item.courseId)
                    // isFolder is true only for the exact string "1"; null or any other value
                    // gives false.
                    intent.putExtra("isFolder", item.isFolderWise == "1")
                }
            }
        }
        return intent
    }

    /**
     * Replaces every {name} with the stored user name, or removes it when no name is stored; null
     * or empty text is returned unchanged. For example, "Hi {name}" becomes "Hi " when the name is
     * empty.
     */
    fun replaceNamePlaceholder(text: String?): String? {
        var text = text
        if (!AppUtils.isNullOrEmpty(text)) {
            if (text!!.contains("{name}")) {
                text = if (!AppUtils.isNullOrEmpty(userStore!!.name)) {
                    text.replace("{name}", userStore!!.name!!)
                } else {
                    text.replace("{name}", "")
                }
            }
        }
        return text
    }

    /**
     * Builds one NotificationItem from both sources, remote data first and then intent extras, so
     * an extra present in both overwrites the data value. Either argument may be null; with both
     * null an empty item still goes through display and saving.
     */
    fun handleNotificationData(remoteMessage: RemoteMessage?, notificationIntent: Intent?) {
        val item = NotificationItem()
        if (remoteMessage != null && !AppUtils.isEmptyMap(remoteMessage.data)) {
            try {
                if (remoteMessage.data.containsKey("notification_id")) {
                    // A non-numeric id is printed and skipped, leaving the default id.
                    item.id = Integer.parseInt(remoteMessage.data.getOrDefault("notification_id", null)!!)
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            if (remoteMessage.data.containsKey("title")) {
                item.title = replaceNamePlaceholder(
                    remoteMessage.data.getOrDefault("title", null)
                )
            }
            if (remoteMessage.data.containsKey("body")) {
                item.body = replaceNamePlaceholder(
                    remoteMessage.data.getOrDefault("body", null)
                )
            }
            // textmsg overwrites body when both keys are present and is used without the {name}
            // replacement.
            if (remoteMessage.data.containsKey("textmsg")) {
                item.body = remoteMessage.data.getOrDefault("textmsg", null)
            }
            if (remoteMessage.data.containsKey("itemtype")) {
                item.itemType = remoteMessage.data.getOrDefault("itemtype", null)
            }
            if (remoteMessage.data.containsKey("itemid")) {
                item.itemId = remoteMessage.data.getOrDefault("itemid", null)
            }
            if (remoteMessage.data.containsKey("url")) {
                item.url = remoteMessage.data.getOrDefault("url", null)
            }
            if (remoteMessage.data.containsKey("image")) {
                item.image = remoteMessage.data.getOrDefault("image", null)
            }
            if (remoteMessage.data.containsKey("tile_type")) {
                item.tileType = remoteMessage.data.getOrDefault("tile_type", null)
            }
            // An empty notification_title falls back to the message title for itemType "0" and to
            // a fixed default otherwise; this depends on itemType already having been read above.
            if (remoteMessage.data.containsKey("notification_title")) {
                if (AppUtils.isNullOrEmpty(remoteMessage.data.getOrDefault("notification_title", null))) {
                    item.notificationTitle =
                        if ((item.itemType == "0")) item.title else "maple tutors"
                } else {
                    item.notificationTitle = replaceNamePlaceholder(
                        remoteMessage.data.getOrDefault("notification_title", null)
                    )
                }
            }
            if (remoteMessage.data.containsKey("ongoing")) {
                // Boolean flags are on only for the exact value "1".
                item.isOngoing = remoteMessage.data.getOrDefault("ongoing", null) == "1"
            }
            if (remoteMessage.data.containsKey("show_buy")) {
                item.isShowBuy = remoteMessage.data.getOrDefault("show_buy", null) == "1"
            }
            if (remoteMessage.data.containsKey("phone_number")) {
                item.phoneNumber = remoteMessage.data.getOrDefault("phone_number", null)
            }
            if (remoteMessage.data.containsKey("topic_url")) {
                item.topicUrl = remoteMessage.data.getOrDefault("topic_url", null)
            }
            try {
                if (remoteMessage.data.containsKey("dismiss_after")) {
                    // The payload gives seconds, stored here as milliseconds: "30" becomes 30000. A
                    // non-numeric value is logged and dismissAfter keeps its previous value.
                    item.dismissAfter = 1000 * java.lang.Long.parseLong(remoteMessage.data.getOrDefault("dismiss_after", null)!!)
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            if (remoteMessage.data.containsKey("courseId")) {
                item.courseId = remoteMessage.data.getOrDefault("courseId", null)
            }
            if (remoteMessage.data.containsKey("roomId")) {
                item.roomId = remoteMessage.data.getOrDefault("roomId", null)
            }
            if (remoteMessage.data.containsKey("is_folder_wise")) {
                item.isFolderWise = remoteMessage.data.getOrDefault("is_folder_wise", null)
            }
            // Arrival time in epoch milliseconds, stored as a string.
            item.timestamp = System.currentTimeMillis().toString()
        }
        if (notificationIntent != null) {
            try {
                if (notificationIntent.getStringExtra("notification_id") != null) {
                    item.id = Integer.parseInt(notificationIntent.getStringExtra("notification_id")!!)
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            if (notificationIntent.getStringExtra("title") != null) {
                item.title = replaceNamePlaceholder(notificationIntent.getStringExtra("title"))
            }
            if (notificationIntent.getStringExtra("body") != null) {
                item.body = replaceNamePlaceholder(notificationIntent.getStringExtra("body"))
            }
            if (notificationIntent.getStringExtra("itemtype") != null) {
                item.itemType = notificationIntent.getStringExtra("itemtype")
            }
            if (notificationIntent.getStringExtra("itemid") != null) {
                item.itemId = notificationIntent.getStringExtra("itemid")
            }
            if (notificationIntent.getStringExtra("url") != null) {
                item.url = notificationIntent.getStringExtra("url")
            }
            if (notificationIntent.getStringExtra("image") != null) {
                item.image = notificationIntent.getStringExtra("image")
            }
            if (notificationIntent.getStringExtra("tile_type") != null) {
                item.tileType = notificationIntent.getStringExtra("tile_type")
            }
            if (notificationIntent.getStringExtra("notification_title") != null) {
                if (AppUtils.isNullOrEmpty(notificationIntent.getStringExtra("notification_title"))) {
                    item.notificationTitle =
                        if ((item.itemType == "0")) item.title else "maple tutors"
                } else {
                    item.notificationTitle = replaceNamePlaceholder(
                        notificationIntent.getStringExtra("notification_title")
                    )
                }
            }
            if (notificationIntent.getStringExtra("ongoing") != null) {
                item.isOngoing = notificationIntent.getStringExtra("ongoing") == "1"
            }
            if (notificationIntent.getStringExtra("show_buy") != null) {
                item.isShowBuy = notificationIntent.getStringExtra("show_buy") == "1"
            }
            if (notificationIntent.getStringExtra("phone_number") != null) {
                item.phoneNumber = notificationIntent.getStringExtra("phone_number")
            }
            if (notificationIntent.getStringExtra("topic_url") != null) {
                item.topicUrl = notificationIntent.getStringExtra("topic_url")
            }
            if (notificationIntent.getStringExtra("dismiss_after") != null) {
                // Same seconds-to-milliseconds conversion as for the data map, for example "10"
                // becomes 10000.
                item.dismissAfter =
                    java.lang.Long.parseLong(notificationIntent.getStringExtra("dismiss_after")!!) * 1000
            }
            if (notificationIntent.getStringExtra("courseId") != null) {
                item.courseId = notificationIntent.getStringExtra("courseId")
            }
            if (notificationIntent.getStringExtra("roomId") != null) {
                item.roomId = notificationIntent.getStringExtra("roomId")
            }
            if (notificationIntent.getStringExtra("is_folder_wise") != null) {
                item.isFolderWise = notificationIntent.getStringExtra("is_folder_wise")
            }
            item.timestamp = System.currentTimeMillis().toString()
        }

        // Topic notifications are only shown when their slug is one the app is subscribed to
        if (!AppUtils.isNullOrEmpty(item.topicUrl) && AppUtils.countCharacter(item.topicUrl, '/') == 2) {
            // countCharacter guarantees exactly three parts, so index 2 is the last segment:
            // "/topics/news" splits to "", "topics", "news" and gives "news".
            val slug = item.topicUrl!!.split("/")[2]
            Logger2.logMessage(slug)
            var slugs = Gson().fromJson<MutableList<String>>(
                AppUtils.getAppPreferences(context).getString(
                    "FIREBASE_SLUGS", null
                ), StringListToken().type
            )
            // Stored slugs may be absent; three fixed topic names are appended to the list read
            // here, not written back.
            if (AppUtils.isEmptyList(slugs)) slugs = ArrayList()
            slugs!!.add("com.qadumq.rogwxgop-all")
            slugs.add("com.qadumq.rogwxgop-np-course-all")
            slugs.add("com.qadumq.rogwxgop-np-test-series-all")
            // A slug outside the list is still accepted when it contains appcategory; otherwise
            // the message is dropped without being saved.
            if (slugs.contains(slug) || slug.contains("appcategory")) {
                // isDuplicate is evaluated before saveNotification, so the new item is not matched
                // against itself.
                showNotification(item, isDuplicate(item))
                saveNotification(item)
            }
        } else {
            showNotification(item, isDuplicate(item))
            saveNotification(item)
        }
    }
}

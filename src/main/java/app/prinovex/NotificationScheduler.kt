/*
 * Keeps a list of marketing notification entries as JSON in app preferences under
 * MARKETING_NOTIFICATIONS and turns the pending ones into exact AlarmManager broadcasts to
 * MarketingNotificationReceiver. Every method that edits the list reads it through the
 * marketingNotifications getter, which parses a fresh copy, changes that copy, and then writes it
 * back. In scheduleMarketingNotifications the write must come before removeNotification, because
 * removeNotification rereads the stored list. Random notifications take a separate path: a course
 * is picked, stored under RANDOM_NOTIFICATION and given its own alarm. Channels are created and
 * alarms set only on API 26 and above.
 */
package app.prinovex

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.format.DateFormat
import androidx.core.app.NotificationCompat
import app.ui.AppUtils
import app.ui.SessionPrefs
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RandomNotificationModel
import com.tornevo.core.receiver.MarketingNotificationReceiver
import com.google.android.gms.internal.firebase_auth_api.ListHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qadumq.rogwxgop.R
import input.InputTextReader
import logging.Logger2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class NotificationScheduler(private val context: Context){

    /**
     * Taken once at construction; every read and write below goes through this same preferences
     * object.
     */
    private var preferences: SharedPreferences = AppUtils.getAppPreferences(context)
    /**
     * show register Notification
     * */
    fun showRegisterNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Skips only when a configuration has been loaded and its sign-up flag is not "1";
            // before the configuration is updated, the notification is still shown.
            if(AppConfig.INSTANCE.isConfigurationUpdated && (AppConfig.INSTANCE.configuration.basic.getSIGNUP_NOTIFICATIONS() != "1")){
                return
            }
            val name: CharSequence = "RegisterNotification"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Channel id "2" is kept apart from channel "1", which marketing and random
            // notifications share; creating a channel with an id that already exists does not make
            // a second channel.
            val mChannel = NotificationChannel("2", name, importance)
            val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "2")
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(AppUtils.getResourceStringWithArg(R.string.register_notification_title, SessionPrefs.getInstance().getName()))
                .setContentText(AppUtils.getResourceStringWithArg(R.string.register_notification_body, "Bright Path Academy"))
            // The id comes from the current time cut to an Int, so a later call normally posts a
            // new notification instead of replacing the earlier one.
            notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }

    /**
     * Remove notification from shared preferences
     * */
    fun removeNotification(itemId: String) {
        val notifications = marketingNotifications
        if(AppUtils.isEmptyList(notifications)) return

        // Drops every entry with this id, duplicates included, from the parsed copy; nothing is
        // stored until the write below.
        notifications!!.removeIf { notification -> notification.id == itemId }

        // When the last entry is gone, the key is passed to InputTextReader.removeKey instead of
        // saving an empty list.
        if(AppUtils.isEmptyList(notifications)){
            InputTextReader.removeKey(preferences, "MARKETING_NOTIFICATIONS")
        }else{
            ListHelper.saveAsJson(notifications, preferences.edit(), "MARKETING_NOTIFICATIONS")
        }
    }

    /**
     * Save notification to shared preferences, replacing one with the same id
     * */
    fun saveNotification(marketingNotification: MarketingNotification) {
        // Replaces by id and appends: stored [a, b, c] plus a new b gives [a, c, b], with the new
        // b at the end.
        val notifications = marketingNotifications
        val notificationArrayList: MutableList<MarketingNotification>
        if(!AppUtils.isEmptyList(notifications)){
            val updatedList = ArrayList<MarketingNotification>()
            for(notification in notifications!!) {
                if(notification.id != marketingNotification.id) {
                    updatedList.add(notification)
                }
            }
            notificationArrayList = updatedList.toMutableList()
            notificationArrayList.add(marketingNotification)
        }else{
            notificationArrayList = ArrayList()
            notificationArrayList.add(marketingNotification)
        }
        ListHelper.saveAsJson(notificationArrayList, preferences.edit(), "MARKETING_NOTIFICATIONS")
    }

    /**
     * schedule marketing notification
     * */
    fun scheduleMarketingNotifications() {
        // Returns early, with nothing stored or scheduled, when the list is null or empty.
        val notifications = marketingNotifications
        if(AppUtils.isEmptyList(notifications)) return

        // Unlike the register notification, this runs only after the configuration is updated and
        // its marketing flag is exactly "1".
        if(!(AppConfig.INSTANCE.isConfigurationUpdated && "1" == AppConfig.INSTANCE.configuration.basic.getMARKETING_NOTIFICATIONS())){
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Notifications"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel("1", name, importance)

            val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)

            Logger2.info("Total notifications - " + notifications!!.size)
            for (notification in notifications) {
                // Entries already handed to AlarmManager are skipped, so repeated runs do not set
                // their alarms again.
                if(notification.isNotified){
                    continue
                }
                // An entry whose count equals the configured frequency gets no alarm here; the
                // second loop below removes it.
                if(notification.noOfNotifications == AppConfig.getMarketingNotificationsFrequency().toInt()){
                    continue
                }
                val notifyIntent = Intent(context, MarketingNotificationReceiver::class.java)
                notifyIntent.putExtra("notification", notification)
                // The request code is taken from the entry id, so each alarm gets its own
                // PendingIntent and FLAG_UPDATE_CURRENT does not overwrite another alarm's extras.
                val pendingIntent = PendingIntent.getBroadcast(context, notification.id.hashCode(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                try {
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (alarmManager.canScheduleExactAlarms()) {
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notification.notifyWhen, pendingIntent)
                        } else {
                            // On API 31 and above without exact alarm permission, the entry is
                            // left unnotified without any exception, so it can be tried again on a
                            // later run.
                            continue
                        }
                    } else {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notification.notifyWhen, pendingIntent)
                    }
                    // This is reached only if the alarm was set without throwing; otherwise the
                    // entry stays unnotified and is tried again on the next run.
                    notification.isNotified = true
                    Logger2.debug(
                        notification.noOfNotifications.toString() + " Scheduling Notification for " + notification.title + " at " + DateFormat.format(
                            "dd/MM/yyyy hh:mm:ss",
                            notification.notifyWhen
                        )
                    )
                } catch (ignored: Exception) {}
            }

            // The isNotified flags set above live only in this parsed copy, so they are saved here
            // first; removeNotification rereads storage and would otherwise write back a list
            // without them.
            preferences.edit().putString("MARKETING_NOTIFICATIONS", Gson().toJson(notifications)).apply()

            for (notification in notifications) {
                if(notification.isNotified){
                    continue
                }
                // Each removal rereads and rewrites the stored list by id, while this loop keeps
                // walking the in-memory copy.
                if(notification.noOfNotifications == AppConfig.getMarketingNotificationsFrequency().toInt()){
                    removeNotification(notification.id)
                }
            }
        }
    }

    /**
     * Refreshes the mrp, price, image and title of stored entries from a newer course list,
     * matching on id and on the kind of course.
     */
    fun updateNotificationsWithCourses(newCourses: List<CourseModel>) {
        val notifications = marketingNotifications
        if(!AppUtils.isEmptyList(notifications)){
            for(notification in notifications!!){
                if(notification.type == PurchaseType.Course){
                    // A Course entry only matches a course whose folderWiseCourse is "0", and a
                    // FolderCourse entry needs "1"; entries of other types and unmatched ones keep
                    // their values.
                    val courseModel = newCourses.firstOrNull { course-> course.id == notification.id && course.folderWiseCourse == "0" }
                    if(courseModel != null){
                        notification.mrp = courseModel.mrp
                        notification.price = courseModel.price
                        notification.image = courseModel.courseThumbnail
                        notification.title = courseModel.courseName
                    }
                }else if(notification.type == PurchaseType.FolderCourse){
                    val courseModel = newCourses.firstOrNull { course-> course.id == notification.id && course.folderWiseCourse == "1" }
                    if(courseModel != null){
                        notification.mrp = courseModel.mrp
                        notification.price = courseModel.price
                        notification.image = courseModel.courseThumbnail
                        notification.title = courseModel.courseName
                    }
                }
            }
        }
        // The list is written back whether or not any entry changed.
        ListHelper.saveAsJson(notifications, preferences.edit(), "MARKETING_NOTIFICATIONS")
    }

    /**
     * get all marketing notifications
     * @return marketing notifications, or null when none are stored
     * */
    val marketingNotifications: MutableList<MarketingNotification>?
        get() {
            // The TypeToken keeps the generic element type, so Gson builds MarketingNotification
            // objects rather than generic maps.
            val listType = object: TypeToken<List<MarketingNotification?>?>() {}.type
            // A missing key gives a null string and so a null result; each access parses a new
            // list, so edits to it last only once they are written back.
            return Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), listType)
        }

    /**
     * today's notification time from an HHmm string, 18:00 when it is empty
     * @return timing in millis
     * */
    fun getNotifyTimeMillis(notificationTime: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val currentDate = Calendar.getInstance()
        currentDate.timeInMillis = System.currentTimeMillis()
        // The current moment is formatted in the device's default time zone, and only the date
        // part before the space is kept.
        val dateToday = sdf.format(currentDate.time)
        val todayDate = dateToday.split(" ")[0]

        val notifyAt = if(!AppUtils.isNullOrEmpty(notificationTime)){
            // The time is read as HHmm: "0930" gives hour "09" and minute "30", parsed as today at
            // 09:30. A value shorter than two characters makes substring throw.
            val hour = notificationTime.substring(0, 2)
            val minute = notificationTime.substring(2)
            sdf.parse("$todayDate $hour:$minute")
        }else{
            sdf.parse("$todayDate 18:00")
        }

        // The result is today's time even if it has already passed; no day is added.
        return notifyAt.time
    }

    /**
     * add the configured delay in minutes to time, or to now when time is 0
     * @param time
     * @return time in millis
     * */
    fun addIntervalMinutes(time: Long): Long {
        // A time of 0 means start from now.
        val timeNow = if (time == 0L) {
            System.currentTimeMillis()
        } else {
            time
        }
        // With a 30-minute delay and a time of 1,000,000, the result is 1,000,000 + 1,800,000 =
        // 2,800,000 ms.
        return timeNow + TimeUnit.MINUTES.toMillis(AppConfig.getMarketingNotificationsDelayInMins())
    }

    /**
     * schedule random notifications
     * */
    fun scheduleRandomNotification(notification: RandomNotificationModel){
        // The model is stored before any alarm is set, on every API level, replacing the previous
        // random notification.
        preferences.edit().putString("RANDOM_NOTIFICATION", Gson().toJson(notification)).apply()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Notifications"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel("1", name, importance)

            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)

            val notifyIntent = Intent(context, MarketingNotificationReceiver::class.java)
            notifyIntent.putExtra("random_notification", notification)
            // The request code changes with each call, so a new random alarm does not share a
            // PendingIntent with an earlier one.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                System.currentTimeMillis().toInt(),
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            try {
                // On API 31 and above, the alarm is set only when exact alarms are allowed.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            notification.notifyWhen,
                            pendingIntent
                        )
                    }
                } else {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        notification.notifyWhen,
                        pendingIntent
                    )
                }
                Logger2.debug(
                    "Scheduling Random Notification " + notification.title + " at " + DateFormat.format(
                        "dd/MM/yyyy hh:mm:ss",
                        notification.notifyWhen
                    )
                )
            } catch (ignored: Exception) {}
        }
    }

    /**
     * pick a random course whose isPaid flag is "0" from course list
     * @return RandomNotificationModel, or null when there is none
     * */
    fun pickRandomPaidCourse(courses: List<CourseModel>): RandomNotificationModel? {
        var randomNotificationModel: RandomNotificationModel? = null
        val paidCourses: MutableList<CourseModel> = ArrayList()
        for (i in courses.indices) {
            // Only courses whose isPaid is exactly "0" are candidates.
            if (courses[i].isPaid == "0") {
                paidCourses.add(courses[i])
            }
        }

        if(!AppUtils.isEmptyList(paidCourses)){
            // nextInt gives an index from 0 to size − 1, with each candidate equally likely.
            val courseModel = paidCourses[Random().nextInt(paidCourses.size)]
            // The kind follows folderWiseCourse: "1" gives FolderCourse, and any other value gives
            // Course.
            randomNotificationModel = RandomNotificationModel(
                courseModel.courseName,
                courseModel.id,
                courseModel.courseThumbnail,
                if(courseModel.folderWiseCourse == "1") PurchaseType.FolderCourse else PurchaseType.Course,
                0
            )
        }

        return randomNotificationModel
    }
}

/*
 * Schedules local alarms that notify before each course's expiry date, and reschedules them when
 * that date changes. scheduleExpiryNotifications filters the given courses and schedules three
 * alarms for each id and folderWiseCourse pair not yet cached. It then compares the cached expiry
 * dates with the current ones and, for each pair whose date changed, cancels that pair's alarms
 * and schedules new ones. Two SharedPreferences entries hold the shared state: a JSON list of
 * scheduled notification models, and a JSON list of "<id>_<folderWiseCourse>_<code>" strings.
 * scheduleNotification adds to the second list before setting each alarm, so each code it records
 * can later be matched and cancelled.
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
import android.util.ArrayMap
import app.ui.AppUtils
import com.tornevo.core.model.CourseExpiryNotificationModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.Logger2
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Each call reads the state from preferences again and writes it straight back, so no copy of the
 * lists is kept between calls.
 */
class CourseExpiryScheduler(private val context: Context) {
    private var preferences: SharedPreferences = AppUtils.getAppPreferences(context)
    private val requestCodesKey = "COURSE_EXPIRY_REQUEST_CODES"
    /**
     * The local clock time used for the main notification on the expiry day; both scheduling paths
     * join it with the date and the "+05:30" offset.
     */
    private val notifyTime = "12:00:00"

    /**
     * Returns an empty list when the key is absent, because the default is "[]"; Gson builds an
     * ArrayList for a list type, so callers may add to it and remove from it.
     */
    fun loadRequestCodes(): MutableList<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(preferences.getString(requestCodesKey, "[]"), type)
    }

    /**
     * Reads the cached models the same way, defaulting to an empty list, so a fresh install yields
     * an empty list.
     */
    fun loadScheduledExpiries(): MutableList<CourseExpiryNotificationModel> {
        val type = object : TypeToken<MutableList<CourseExpiryNotificationModel>>() {}.type
        return Gson().fromJson(preferences.getString("SCHEDULED_COURSE_EXPIRIES", "[]"), type)
    }

    /**
     * Callers pass the full course list each time; a pair already in the cache with the same
     * expiry date gets no new alarms, so repeated calls leave its alarms alone.
     */
    fun scheduleExpiryNotifications(myCourses: List<CourseModel>) {
        if (AppUtils.isEmptyList(myCourses)) return

        Logger2.log("init")
        val coursesToSchedule = ArrayList<CourseModel>()

        for (course in myCourses) {
            // Courses with no expiry date, the literal "0000-00-00" date or a price of "-1" are
            // skipped here and are also left out of the date-change check below.
            if (AppUtils.isNullOrEmpty(course.expiryDate)) continue
            if (course.expiryDate == "0000-00-00") continue
            if (course.price == "-1") continue
            coursesToSchedule.add(course)
        }
        val filteredCourses = ArrayList<CourseModel>()
        val cachedExpiries = loadScheduledExpiries()
        if (!AppUtils.isEmptyList(cachedExpiries)) { //only launch when there are scheduled models in the cached list
            // Keyed by id and folderWiseCourse, so each cached pair is found on its own.
            val coursesWithExpiryDate = ArrayMap<String, String>()
            for (expiryModel in cachedExpiries) {
                coursesWithExpiryDate[expiryModel.courseModel.id + "_" + expiryModel.courseModel.folderWiseCourse] = expiryModel.courseModel.folderWiseCourse
            }
            for (course in coursesToSchedule) {
                if (coursesWithExpiryDate.containsKey(course.id + "_" + course.folderWiseCourse)) {
                    val expiry = coursesWithExpiryDate[course.id + "_" + course.folderWiseCourse]
                    if (expiry != course.folderWiseCourse) { //a cached id may belong to a different folder-wise course
                        filteredCourses.add(course)
                    } else continue
                } else filteredCourses.add(course)
            }
        } else {
            for (course in coursesToSchedule) {
                filteredCourses.add(course)
            }
        }
        Logger2.log(filteredCourses.size.toString())
        if (!AppUtils.isEmptyList(filteredCourses)) { //empty when every course to be scheduled is already present in the cache
            val modelsToSchedule = ArrayList<CourseExpiryNotificationModel>()
            for (course in filteredCourses) {
                // The date string carries an explicit offset that the XXX pattern reads, so the
                // alarm instant is the same whatever the device's time zone.
                val date = course.expiryDate + " $notifyTime +05:30"
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX")
                val timeInMillis = AppUtils.parseWithFormat(date, simpleDateFormat)
                // The stored expiry is the last second of the same day at the same offset, while
                // the main notification fires at noon.
                val expiry = AppUtils.parseWithFormat("${course.expiryDate} 23:59:59 +05:30", simpleDateFormat)
                modelsToSchedule.add(CourseExpiryNotificationModel(course, timeInMillis, expiry))
                // With the main model this gives three models per course: noon on the expiry day,
                // and the same time one and two days before.
                val reminderTimes = computeReminderTimes(timeInMillis)
                for (time in reminderTimes) {
                    modelsToSchedule.add(CourseExpiryNotificationModel(course, time, expiry))
                }
            }
            if (!AppUtils.isEmptyList(modelsToSchedule)) { //no models otherwise
                for (model in modelsToSchedule) {
                    scheduleNotification(model)
                }
                // The cache is read again rather than reusing cachedExpiries, and the new models
                // are appended to it, so existing entries stay in place.
                val expiryList = loadScheduledExpiries() //load cached expiries list
                expiryList.addAll(modelsToSchedule)
                preferences.edit().putString("SCHEDULED_COURSE_EXPIRIES", Gson().toJson(expiryList)).apply()
                //cache the list
            }
        }

        // This read also includes the models stored just above; their expiry dates match the
        // current ones, so they do not trigger a reschedule.
        val scheduledExpiries = loadScheduledExpiries()
        if (!AppUtils.isEmptyList(scheduledExpiries)) {
            Logger2.log("Checking for expiry date differences")
            // "<course id>_<folderWiseCourse>" -> "folderWiseCourse,expiryDate" of the cached notifications
            val cachedCourses = ArrayMap<String, String>()
            for (expiryModel in scheduledExpiries) {
                // When a pair has several cached models, the last one written wins; all of them
                // carry the same course data for that pair.
                cachedCourses[expiryModel.courseModel.id + "_" + expiryModel.courseModel.folderWiseCourse] =
                    expiryModel.courseModel.folderWiseCourse + "," + expiryModel.courseModel.expiryDate
            }
            for (course in coursesToSchedule) {
                val cached = cachedCourses[course.id + "_" + course.folderWiseCourse]
                if (cached != null) {
                    val parts = cached.split(",")
                    // Only a changed expiryDate triggers the work below; for example, a cached
                    // date one month earlier than the course's current date cancels the old alarms
                    // and schedules new ones.
                    if (parts[0] == course.folderWiseCourse && parts[1] != course.expiryDate) {
                        Logger2.log("Updated Expiry course - ${course.courseName} | Old Expiry - ${parts[1]} | New Expiry - ${course.expiryDate}")
                        val id: String = course.id
                        val folderWiseCourse: String = course.folderWiseCourse
                        val intent = Intent(context, CourseExpiryNotificationReceiver::class.java)
                        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        val requestCodes = loadRequestCodes()
                        if (!AppUtils.isEmptyList(requestCodes)) {
                            val codesToCancel = ArrayList<Int>()
                            for (code in requestCodes) {
                                // Entries without an underscore are ignored; the rest are split
                                // into id, folderWiseCourse and numeric request code.
                                if (code.contains("_")) {
                                    val codeParts = code.split("_")
                                    val codeId = codeParts[0]
                                    val codeFolderWiseCourse = codeParts[1]
                                    val requestCode = codeParts[2].toInt()
                                    if (codeId == id && codeFolderWiseCourse == folderWiseCourse) {
                                        codesToCancel.add(requestCode)
                                    }
                                }
                            }
                            Logger2.log("Codes to cancel - $codesToCancel")
                            for (requestCode in codesToCancel) {
                                Logger2.log("Cancelling - $requestCode")
                                // The entry is removed by rebuilding the exact string that
                                // scheduleNotification stored.
                                requestCodes.remove("${id}_${folderWiseCourse}_$requestCode")
                                // AlarmManager matches the alarm by request code and intent
                                // component without comparing extras, so a bare intent is enough
                                // to cancel an alarm set with the course extra.
                                alarmManager.cancel(
                                    PendingIntent.getBroadcast(
                                        context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                )
                            }
                            preferences.edit().putString(requestCodesKey, Gson().toJson(requestCodes)).apply()
                            val expiryList = loadScheduledExpiries()
                            // Drops every cached model of this pair, so the three models added
                            // below replace the old dates instead of sitting beside them.
                            Logger2.log("Course removed from cache - " + expiryList.removeIf {
                                it.courseModel.id == id && it.courseModel.folderWiseCourse == folderWiseCourse
                            })
                            preferences.edit().putString("SCHEDULED_COURSE_EXPIRIES", Gson().toJson(expiryList)).apply()
                        }
                        // Rebuilds the same three times as the first pass, now from the new expiry
                        // date.
                        val updatedModels = ArrayList<CourseExpiryNotificationModel>()
                        val timeInMillis = AppUtils.parseWithFormat(
                            course.expiryDate + " $notifyTime +05:30", SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX")
                        )
                        val expiry = AppUtils.parseWithFormat(
                            "${course.expiryDate} 23:59:59 +05:30", SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX")
                        )
                        updatedModels.add(CourseExpiryNotificationModel(course, timeInMillis, expiry))
                        for (time in computeReminderTimes(timeInMillis)) {
                            updatedModels.add(CourseExpiryNotificationModel(course, time, expiry))
                        }
                        if (!AppUtils.isEmptyList(updatedModels)) {
                            for (model in updatedModels) {
                                scheduleNotification(model)
                            }
                            val expiryList = loadScheduledExpiries()
                            expiryList.addAll(updatedModels)
                            preferences.edit().putString("SCHEDULED_COURSE_EXPIRIES", Gson().toJson(expiryList)).apply()
                        }
                    }
                }
            }
        }
    }

    /**
     * Steps back one calendar day from the given instant on each loop; "1 until 3" runs twice, so
     * the list holds exactly two times, one and two days earlier.
     */
    private fun computeReminderTimes(expiryTime: Long): List<Long> {
        val list = ArrayList<Long>()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = expiryTime

        for (i in 1 until 3) {
            calendar.add(Calendar.DATE, -1)
            list.add(calendar.timeInMillis)
        }
        return list
    }

    /**
     * Runs only on API 26 and above; on older versions nothing is scheduled and no code is
     * recorded, although the caller still caches the model.
     */
    private fun scheduleNotification(model: CourseExpiryNotificationModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(99.toString(), "Course-Expiry-Notification", NotificationManager.IMPORTANCE_HIGH)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            val intent = Intent(context, CourseExpiryNotificationReceiver::class.java)
            intent.putExtra("course", model)
            val requestCodes = loadRequestCodes()
            // Converting the Long to Int keeps only the low 32 bits, so the code may be negative;
            // it only has to be unique among the stored codes.
            var code = System.currentTimeMillis().toInt()
            // Steps past any code already stored, so two alarms scheduled within the same
            // millisecond get distinct PendingIntents; with a shared code, FLAG_UPDATE_CURRENT
            // would swap the earlier alarm's extras and leave only one alarm.
            while (requestCodes.any { it.substringAfterLast("_") == code.toString() }) code++
            // "<courseId>_<folderWiseCourse>_<requestCode>"
            val requestCode =
                model.courseModel.id + "_" + model.courseModel.folderWiseCourse + "_" + code
            requestCodes.add(requestCode)
            // The code is saved before the alarm is set, so it is recorded even when both attempts
            // below throw.
            preferences.edit().putString(requestCodesKey, Gson().toJson(requestCodes)).apply()
            val pendingIntent = PendingIntent.getBroadcast(
                context, requestCode.split("_")[2].toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // If the exact alarm cannot be set, an inexact one is set instead. An alarm time
            // already in the past fires right away.
            try {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, model.notifyWhen, pendingIntent)
                Logger2.log("Scheduling Course Expiry Notification ${model.courseModel.courseName} at ${DateFormat.format("dd/MM/yyyy hh:mm:ss", model.notifyWhen)}")
            } catch (e: Exception) {
                Logger2.log("Exact alarm not set for ${model.courseModel.courseName}: ${e.message}")
                try {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, model.notifyWhen, pendingIntent)
                } catch (e2: Exception) {
                    Logger2.log("Alarm not set for ${model.courseModel.courseName}: ${e2.message}")
                }
            }
        }
    }
}

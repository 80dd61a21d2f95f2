/*
 * Gives Gson the generic type for decoding the stored notification list.
 */
package app.notification

import com.google.gson.reflect.TypeToken

import app.model.NotificationItem

class NotificationListTypeToken : TypeToken<List<NotificationItem>>()

/*
 * Finishes a notification once Glide's bitmap load for it ends. NotificationHelper hands over the
 * half-built builder, and every outcome posts it under the item's id, with the image attached only
 * on success.
 */
package app.notification

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.app.NotificationCompat

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import app.model.NotificationItem

class NotificationImageTarget(
    private val builder: NotificationCompat.Builder,
    private val helper: NotificationHelper,
    private val item: NotificationItem?,
    private val notificationManager: NotificationManager
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        builder.setLargeIcon(bitmap)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?))
        notificationManager.notify(item!!.id, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Posting here too means the notification still appears, without the image.
        notificationManager.notify(item!!.id, builder.build())
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        notificationManager.notify(item!!.id, builder.build())
    }
}

/*
 * Builds the stream service's notification channel and the ongoing notification it shows while in
 * the foreground. The channel must exist before the notification is posted on Android 8.0 and
 * later, since the builder names CHANNEL_STREAMING; ForegroundService.startStream calls the two in
 * that order.
 */
package com.example.universaltvremote.core.service.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.resources.DrawableRes
import app.resources.StringRes

/** The stream service's foreground notification and its channel; tapping it opens the app. */
class NotificationHelper(private val context: Context) {

    /**
     * Below API 26 there are no channels, so this does nothing; calling it again with the same id
     * creates no second channel.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_STREAMING, context.getString(StringRes.tile_label), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    fun getStreamNotification(isStreaming: Boolean): Notification {
        // Uses the app's launch intent with the StartStream extra, or a bare Intent if the package
        // has no launcher entry.
        val open = IntentAction.StartStream.toAppActivityIntent(context)
        return NotificationCompat.Builder(context, CHANNEL_STREAMING)
            .setSmallIcon(DrawableRes.ic_notification)
            .setContentTitle(context.getString(StringRes.tile_label))
            .setContentText(if (isStreaming) "Streaming" else "Ready")
            .setOngoing(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
            .build()
    }

    companion object {
        const val CHANNEL_STREAMING = "stream_channel_id"
        /**
         * The same id is passed to startForeground, so posting again replaces the notification
         * instead of adding one.
         */
        const val NOTIFICATION_ID = 2
    }
}

/*
 * Broadcast receiver that, each time it receives a broadcast, posts a fixed reminder notification
 * asking the user to set up the remote. Tapping the notification opens MainActivity. On Android O
 * and later it first creates the channel the builder names. Creating a channel that already exists
 * does not add a second one.
 */
package com.example.universaltvremote.core.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.resources.DrawableRes
import com.example.universaltvremote.presentation.activity.MainActivity

class ThreeHourReceiver: BroadcastReceiver() {
    private fun sendNotification(context: Context?) {
        System.out.println("Notification here")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            System.out.println("Notification here 2")

            val channel = NotificationChannel("reminder_channel_id", "Remote Channel", NotificationManager.IMPORTANCE_DEFAULT)

            val notificationManager = context?.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }

        // The !! throws if the broadcast is delivered with a null context, so no notification is
        // posted in that case.
        val builder = NotificationCompat.Builder(context!!, "reminder_channel_id")
            .setContentTitle("Control Your TV with Universal TV Remote!")
            .setContentText("You’ve installed Universal TV Remote, but haven’t set up your remote yet. Open the app now and make your TV watching experience easier!")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSmallIcon(DrawableRes.ic_notification)
        System.out.println("Notification Created")

        val openAppIntent = Intent(context, MainActivity::class.java)

        // FLAG_IMMUTABLE is required for pending intents on Android 12 and later. With request
        // code 0 and the same intent, repeated posts share one pending intent.
        val pendingIntent = PendingIntent.getActivity(context, 0, openAppIntent, PendingIntent.FLAG_IMMUTABLE)
        System.out.println("Pending Intent Created")


        builder.setContentIntent(pendingIntent)

        val notificationManager = ContextCompat.getSystemService(
            context,
            NotificationManager::class.java
        ) as NotificationManager

        // The fixed id 1 makes a new reminder replace any earlier one still showing instead of
        // stacking a second one.
        notificationManager.notify(1, builder.build())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Send notification
        sendNotification(context)
    }
}

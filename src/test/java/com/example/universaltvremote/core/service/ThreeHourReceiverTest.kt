/*
 * Calls ThreeHourReceiver.onReceive directly, as an alarm delivery would. Through Robolectric's
 * NotificationManager shadow, it checks that notification id 1 is posted on "reminder_channel_id"
 * with a content intent that opens MainActivity.
 */
package com.example.universaltvremote.core.service

import android.app.NotificationManager
import android.content.Intent
import com.example.universaltvremote.presentation.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThreeHourReceiverTest {
    @Test
    fun theAlarmPostsTheReminderThatOpensTheApp() {
        val context = RuntimeEnvironment.getApplication()
        ThreeHourReceiver().onReceive(context, Intent(context, ThreeHourReceiver::class.java))
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val notification = manager.getNotification(1)
        assertEquals("reminder_channel_id", notification.channelId)
        // savedIntent is the Intent held inside the PendingIntent, so its component names the
        // activity that a tap opens.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
    }
}

/*
 * Runs the screen-mirroring stream as a started (never bound) service that is driven only by
 * intents. onStartCommand decodes each intent with IntentAction.fromIntent and then starts the
 * stream, stops it, or ends the service. Starting puts the service in the foreground. A
 * main-looper Runnable then copies JPEG frames into latestFrame, and MjpegServer reads that field
 * through a lambda on its own threads. The running flag, the streaming StateFlow and the message
 * SharedFlow sit in the companion object, so screens can read them with no reference to a service
 * instance.
 */
package com.example.universaltvremote.core.service

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ServiceCompat
import com.example.universaltvremote.core.service.helper.IntentAction
import com.example.universaltvremote.core.service.helper.NotificationHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import standin.screen.ScreenCapture

/**
 * The browser mirroring service: with the screen-capture grant (CastIntent) it runs in the
 * foreground and streams the screen as MJPEG over HTTP on port 8080, the address the mirroring page
 * shows; StopStream ends the stream, Exit the service. Its state goes out on serviceMessageFlow
 * and isRunningService().
 */
class ForegroundService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private var server: MjpegServer? = null
    private var capture: ScreenCapture? = null
    @Volatile private var latestFrame: ByteArray? = null

    private val captureTask = object : Runnable {
        override fun run() {
            // If there is no capture, or it yields no frame, the task returns before assigning or
            // rescheduling. The loop then stops and latestFrame keeps its last frame. Otherwise it
            // repeats every 200 ms, which is about five frames a second.
            latestFrame = capture?.jpegFrame() ?: return
            handler.postDelayed(this, MjpegServer.FRAME_INTERVAL_MS)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = true
    }

    /**
     * An unknown extra, or a CastIntent whose grant extra is missing, decodes to null and is
     * answered with the current state.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (val action = IntentAction.fromIntent(intent)) {
            is IntentAction.CastIntent -> startStream()
            IntentAction.StopStream -> stopStream()
            // The stream is stopped before FinishActivity goes out, so listeners already see
            // ServiceState(false) when they are told to close.
            IntentAction.Exit -> {
                stopStream()
                messages.tryEmit(ServiceMessage.FinishActivity)
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            IntentAction.CastPermissionsDenied, IntentAction.GetServiceState, IntentAction.StartStream, null ->
                messages.tryEmit(ServiceMessage.ServiceState(server != null))
        }
        // START_NOT_STICKY means the system does not restart a killed service on its own, so the
        // stream comes back only after a new CastIntent.
        return START_NOT_STICKY
    }

    private fun startStream() {
        val notifications = NotificationHelper(this).apply { createNotificationChannel() }
        // The media-projection foreground type exists from Android 10 (Q) on; older versions get
        // 0, meaning no type.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION else 0
        ServiceCompat.startForeground(this, NotificationHelper.NOTIFICATION_ID, notifications.getStreamNotification(true), type)
        // A second CastIntent while streaming only refreshes the notification and state; it
        // creates no second capture or server.
        if (server == null) {
            capture = ScreenCapture(application)
            // Run once directly so a frame exists before the server accepts clients; after that
            // the task reschedules itself.
            captureTask.run()
            // NanoHTTPD's start(timeout, daemon) gives each client socket a 5000 ms read timeout
            // and serves on daemon threads.
            server = MjpegServer(STREAM_PORT) { latestFrame }.apply { start(NanoHttpdTimeout, true) }
        }
        streaming.value = true
        messages.tryEmit(ServiceMessage.ServiceState(true))
    }

    /**
     * Callbacks are removed before the capture is released, so captureTask cannot read a released
     * capture. Each step is a no-op when nothing is running, but ServiceState(false) is still
     * emitted.
     */
    private fun stopStream() {
        handler.removeCallbacks(captureTask)
        server?.stop()
        server = null
        capture?.release()
        capture = null
        streaming.value = false
        messages.tryEmit(ServiceMessage.ServiceState(false))
    }

    /**
     * After Exit this runs stopStream a second time, so ServiceState(false) is emitted twice.
     */
    override fun onDestroy() {
        stopStream()
        running = false
        super.onDestroy()
    }

    companion object {
        const val STREAM_PORT = 8080
        private const val NanoHttpdTimeout = 5000

        @Volatile private var running = false
        private val streaming = MutableStateFlow(false)
        /**
         * No replay, so messages sent while nobody collects are not kept. Up to 16 buffered
         * messages let tryEmit succeed without suspending; past that, tryEmit returns false and
         * the message is dropped.
         */
        private val messages = MutableSharedFlow<ServiceMessage>(extraBufferCapacity = 16)

        val serviceMessageFlow: SharedFlow<ServiceMessage> = messages

        fun isRunning(): Boolean = running

        /** True while the screen is streaming; the mirroring page swaps its layouts on it. */
        fun isRunningService(): MutableStateFlow<Boolean> = streaming
    }
}

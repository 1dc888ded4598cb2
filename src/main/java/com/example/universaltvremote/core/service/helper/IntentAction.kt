package com.example.universaltvremote.core.service.helper

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.example.universaltvremote.core.service.ForegroundService

/**
 * The requests the screens and the tile send to the stream service (or to the app's activity),
 * carried as an intent extra; CastIntent also carries the screen-capture grant.
 */
sealed class IntentAction {
    object StartStream : IntentAction()
    object StopStream : IntentAction()
    object Exit : IntentAction()
    object GetServiceState : IntentAction()
    object CastPermissionsDenied : IntentAction()
    class CastIntent(val intent: Intent) : IntentAction()

    private val name: String get() = javaClass.simpleName

    fun toAppServiceIntent(context: Context): Intent =
        Intent(context, ForegroundService::class.java).putExtra(EXTRA_INTENT_ACTION, name).also {
            if (this is CastIntent) it.putExtra(EXTRA_CAST_INTENT, intent)
        }

    fun toAppActivityIntent(context: Context): Intent =
        (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .putExtra(EXTRA_INTENT_ACTION, name)

    /** The cast grant starts the service in the foreground; the rest reach the running service. */
    fun sendToAppService(context: Context) {
        val intent = toAppServiceIntent(context)
        if (this is CastIntent) ContextCompat.startForegroundService(context, intent) else context.startService(intent)
    }

    companion object {
        const val EXTRA_INTENT_ACTION = "EXTRA_INTENT_ACTION"
        const val EXTRA_CAST_INTENT = "EXTRA_CAST_INTENT"

        fun fromIntent(intent: Intent?): IntentAction? = when (intent?.getStringExtra(EXTRA_INTENT_ACTION)) {
            "StartStream" -> StartStream
            "StopStream" -> StopStream
            "Exit" -> Exit
            "GetServiceState" -> GetServiceState
            "CastPermissionsDenied" -> CastPermissionsDenied
            "CastIntent" -> intent.getParcelableExtra<Intent>(EXTRA_CAST_INTENT)?.let { CastIntent(it) }
            else -> null
        }
    }
}

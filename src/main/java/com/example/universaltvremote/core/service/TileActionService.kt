/*
 * Quick Settings tile that mirrors ForegroundService's streaming state and starts or stops
 * streaming when tapped. While the tile is listening and the service runs, it collects the
 * service's message flow on a main-thread scope, asks the service for its state, and relabels the
 * tile Start or Stop as isStreaming changes. When the service is not running the tile shows
 * inactive with its default label. The scope lives only from onStartListening to onStopListening
 * and is replaced on each start, so one collector exists at a time.
 */
package com.example.universaltvremote.core.service

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.StatusBarManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.os.IBinder
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import androidx.annotation.RequiresApi
import app.resources.DrawableRes
import app.resources.StringRes
import com.example.universaltvremote.core.service.helper.IntentAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@TargetApi(Build.VERSION_CODES.N)
class TileActionService : TileService() {
    /**
     * Non-null only while the tile is listening with the service running, and holds the flow
     * collector.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Last streaming flag reported by the service; it decides both the tile label and what a tap
     * does.
     */
    private var isStreaming: Boolean = false

    private fun updateTile() {
        // The service check comes first, so a stale isStreaming of true cannot show Stop once the
        // service has stopped.
        when {
            !ForegroundService.isRunning() -> {
                qsTile?.also { tile ->
                    tile.icon = Icon.createWithResource(this, DrawableRes.ic_tile)
                    tile.label = getString(StringRes.tile_label)
                    tile.contentDescription = getString(StringRes.tile_label)
                    tile.state = Tile.STATE_INACTIVE

                    // Any exception from pushing the update is swallowed, and the tile keeps its
                    // previous look.
                    runCatching { tile.updateTile() }
                }
            }

            !isStreaming -> {
                qsTile?.also { tile ->
                    tile.icon = Icon.createWithResource(this, DrawableRes.ic_tile)
                    tile.label = "Start"
                    tile.contentDescription = "Start"
                    tile.state = Tile.STATE_ACTIVE

                    runCatching { tile.updateTile() }
                }
            }

            else -> {
                qsTile?.also { tile ->
                    tile.icon = Icon.createWithResource(this, DrawableRes.ic_tile)
                    tile.label = "Stop"
                    tile.contentDescription = "Stop"
                    tile.state = Tile.STATE_ACTIVE

                    runCatching { tile.updateTile() }
                }
            }
        }
    }

    /**
     * Exceptions from the base binding are swallowed, and null is returned in their place.
     */
    override fun onBind(intent: Intent?): IBinder? =
        runCatching {
            super.onBind(intent)
        }.getOrNull()

    override fun onClick() {
        super.onClick()
        // Stopping is sent straight to the service, while starting launches an activity in a new
        // task and collapses the shade.
        if (isStreaming) {
            IntentAction.StopStream.sendToAppService(applicationContext)
        } else {
            IntentAction.StartStream
                .toAppActivityIntent(applicationContext)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .also { startActivityAndCollapse(it) }
        }
    }

    override fun onStartListening() {
        super.onStartListening()
        if (ForegroundService.isRunning()) {
            coroutineScope?.cancel()
            // Main.immediate keeps tile updates on the main thread, and SupervisorJob keeps one
            // failing child from cancelling the whole scope.
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
                launch {
                    ForegroundService.serviceMessageFlow.collect { message ->
                        when (message) {
                            is ServiceMessage.ServiceState -> {
                                isStreaming = message.isStreaming
                                updateTile()
                            }
                            is ServiceMessage.FinishActivity -> {
                                isStreaming = false
                                updateTile()
                            }
                            else -> {}
                        }
                    }
                }
            }
            // Asks the service to report its state so that a reply arriving through the flow
            // collected above can set isStreaming.
            IntentAction.GetServiceState.sendToAppService(this)
        } else {
            // With no service running nothing can be streaming, so the flag is reset and the tile
            // is drawn inactive.
            isStreaming = false
            updateTile()
        }
    }

    override fun onStopListening() {
        super.onStopListening()
        coroutineScope?.cancel()
        coroutineScope = null

        // Redraws from the last known isStreaming, since no further messages are collected after
        // cancellation.
        updateTile()
    }

    companion object {
        @SuppressLint("WrongConstant")
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        internal fun askToAddTile(context: Context) {
            // On Android 13 and later, this asks the system to prompt the user to add this tile.
            // The status bar service is looked up by its string name, hence the WrongConstant
            // suppression.
            val statusBarManager = context.getSystemService("statusbar") as StatusBarManager
            statusBarManager.requestAddTileService(
                ComponentName(context, TileActionService::class.java),
                context.getString(StringRes.tile_label),
                Icon.createWithResource(context, DrawableRes.ic_tile),
                { runnable ->
                }
            ) { integer ->
            }
        }
    }
}

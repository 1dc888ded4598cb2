package com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.smart_tv

import utils.ConnectionManager
import manager.RecordingPreferences

class ToggleRecordingAction(private val fragment: SmartTvRemoteFragment) : () -> Unit {
    override fun invoke() {
        // The mic button's contentDescription holds the toggle state: "Playing" means recording is
        // on. Only starting sends "Mic"; stopping sends no command.
        if (fragment.dialogBinding.micButton.contentDescription != "Playing") {
            fragment.dialogBinding.waveView.startAnimation()
            fragment.dialogBinding.statusText.text = "Tap to Stop Recording"

            // Mark recording as started
            RecordingPreferences.setRecording(true)

            // Send the mic command to the connected TV
            ConnectionManager.connection?.sendCommand("Mic")

            // Update flag
            fragment.dialogBinding.micButton.contentDescription = "Playing"
        } else {
            // Stop animation
            fragment.dialogBinding.waveView.stopAnimation()

            // Mark recording as stopped
            RecordingPreferences.setRecording(false)

            // Update status text
            fragment.dialogBinding.statusText.text = "Tap to Start Recording"

            // Update flag
            fragment.dialogBinding.micButton.contentDescription = "notPlaying"

        }
        return Unit
    }
}

package ads

import android.content.Context

/**
 * The app's ad session: whether full-screen ads may show now. They may not while ads are off,
 * the premium dialog or another modal screen is up, or while the last interstitial's capping
 * time runs (interstitialShown).
 */
class AdSessionManager(private val context: Context) {

    /** Taps seen since the session started. */
    var interactions = 0
        private set

    fun recordInteraction() {
        interactions++
    }

    fun startSession() {
        interactions = 0
        sessionState.setActive(true)
    }

    /** The session's active flag, read under two names. */
    object SessionState {
        var active = false
            private set

        fun setActive(active: Boolean) {
            this.active = active
        }

        fun update(active: Boolean) = setActive(active)
    }

    companion object {
        private var adsEnabled = false
        private var enabled = true
        private var premiumDialogOpen = false
        private var modalOpen = false
        private var splashShown = false

        var interstitialShown = false

        val session = SessionState
        val sessionState = SessionState

        fun setAdsEnabled(value: Boolean) { adsEnabled = value }
        fun setEnabled(value: Boolean) { enabled = value }
        fun setPremiumDialogOpen(value: Boolean) { premiumDialogOpen = value }
        fun setModalOpen(value: Boolean) { modalOpen = value }
        fun setSplashShown(value: Boolean) { splashShown = value }

        /** True when nothing now stands against showing a full-screen ad. */
        fun canShowFullScreenAd(): Boolean =
            adsEnabled && enabled && !premiumDialogOpen && !modalOpen && !interstitialShown
    }
}

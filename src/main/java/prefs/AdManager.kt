package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings and counters: purchase state (as billing last reported it), first
 * session and first-install ("legacy") flags, the record-audio permission requests, and the free
 * uses of the Roku keyboard and touchpad.
 */
class AdManager(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Premium only once billing has reported a purchase through [setPremium]. */
    fun checkPremium(): Boolean = prefs.getBoolean(PREMIUM, false)
    fun setPremium(purchased: Boolean) = prefs.edit().putBoolean(PREMIUM, purchased).apply()

    fun setShowPremium(show: Boolean) = prefs.edit().putBoolean(SHOW_PREMIUM, show).apply()

    fun isFirstSession(): Boolean = prefs.getBoolean(FIRST_SESSION, true)
    fun setFirstSession(first: Boolean) = prefs.edit().putBoolean(FIRST_SESSION, first).apply()

    /** True until the first start has been handled (a fresh install). */
    fun isLegacy(): Boolean = prefs.getBoolean(LEGACY, true)
    fun setLegacy(legacy: Boolean) = prefs.edit().putBoolean(LEGACY, legacy).apply()

    /**
     * Record-audio permission: [AUDIO_NOT_ASKED], [AUDIO_GRANTED], [AUDIO_ASKED_ONCE], or
     * [AUDIO_ASK_IN_SETTINGS] once asked twice (the system shows its dialog no more).
     */
    fun getAudioPermissionState(): Int = prefs.getInt(AUDIO_STATE, AUDIO_NOT_ASKED)
    fun markRequested() {
        val next = if (getAudioPermissionState() == AUDIO_ASKED_ONCE) AUDIO_ASK_IN_SETTINGS
        else if (getAudioPermissionState() == AUDIO_ASK_IN_SETTINGS) AUDIO_ASK_IN_SETTINGS
        else AUDIO_ASKED_ONCE
        prefs.edit().putInt(AUDIO_STATE, next).apply()
    }
    fun markGranted() = prefs.edit().putInt(AUDIO_STATE, AUDIO_GRANTED).apply()

    /** Touchpad uses so far; the free user gets the touchpad until the first one. */
    val preferenceValue: Int get() = prefs.getInt(TOUCHES, 0)
    fun recordTouch() = prefs.edit().putInt(TOUCHES, preferenceValue + 1).apply()

    /** Keyboard openings so far; the free user gets the first one. */
    val shownCount: Int get() = prefs.getInt(KEYBOARD_OPENS, 0)
    fun recordKeyboardOpen() = prefs.edit().putInt(KEYBOARD_OPENS, shownCount + 1).apply()

    companion object {
        const val AUDIO_NOT_ASKED = 0
        const val AUDIO_GRANTED = 1
        const val AUDIO_ASKED_ONCE = 2
        const val AUDIO_ASK_IN_SETTINGS = 3

        private const val FILE = "app_store"
        private const val PREMIUM = "premium"
        private const val SHOW_PREMIUM = "show_premium"
        private const val FIRST_SESSION = "first_session"
        private const val LEGACY = "legacy"
        private const val AUDIO_STATE = "audio_permission_state"
        private const val TOUCHES = "touchpad_uses"
        private const val KEYBOARD_OPENS = "keyboard_opens"
    }
}

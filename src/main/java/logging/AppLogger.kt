package logging

import android.util.Log

/** Logging facade over android.util.Log under one tag; it writes once init() has run. */
object AppLogger {
    private const val TAG = "UniversalTvRemote"
    private var enabled = false

    fun init() { enabled = true }

    fun debug(message: String) { if (enabled) Log.d(TAG, message) }
    fun warn(message: String) { if (enabled) Log.w(TAG, message) }
    fun d(message: String) = debug(message)
    fun w(message: String) = warn(message)
    fun log(error: Throwable) { if (enabled) Log.e(TAG, error.message, error) }
}

package utils

import android.os.SystemClock
import android.view.View
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Click helpers: every click listener set here runs its action at most once per [WINDOW_MS]; a
 * second click inside the window is dropped. Also the date and duration texts the screens show,
 * and the one-shot HTTP request the players send to a Roku TV.
 */
object ClickDebouncer {
    const val WINDOW_MS = 1000L

    private fun View.listen(action: () -> Unit) {
        var last = 0L
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= WINDOW_MS) {
                last = now
                action()
            }
        }
    }

    fun View.setDebouncedClickListener(onClick: () -> Unit) = listen(onClick)
    @JvmName("setDebouncedClickListenerOn")
    fun setDebouncedClickListener(view: View, onClick: () -> Unit) = view.listen(onClick)
    fun View.debounce(onClick: () -> Unit) = listen(onClick)
    @JvmName("debounceOn")
    fun debounce(view: View, onClick: () -> Unit) = view.listen(onClick)
    fun View.debounceClick(action: () -> Unit) = listen(action)
    @JvmName("debounceClickOn")
    fun debounceClick(view: View, action: () -> Unit) = view.listen(action)
    fun bindSafeListener(view: View, action: () -> Unit) = view.listen(action)
    fun View.setDebouncedOnClickListener(onClick: () -> Unit) = listen(onClick)
    fun View.safeClick(onClick: () -> Unit) = listen(onClick)
    fun View.safeClickListener(onClick: () -> Unit) = listen(onClick)
    fun View.setSafeClickListener(onClick: () -> Unit) = listen(onClick)
    fun View.setSafeOnClickListener(onClick: () -> Unit) = listen(onClick)
    fun View.setOnSafeClickListener(onClick: () -> Unit) = listen(onClick)
    fun View.onSafeClick(onClick: () -> Unit) = listen(onClick)
    fun View.onDebouncedClick(onClick: () -> Unit) = listen(onClick)
    fun View.setOnClick(onClick: () -> Unit) = listen(onClick)

    /** Today's date as saved with a remote, e.g. "05 Mar 2025". */
    fun currentDate(): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date())
    fun currentTime(): String = currentDate()
    fun now(): String = currentDate()

    /** Player position or length: "m:ss", or "h:mm:ss" from one hour on. */
    fun formatTime(ms: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
        return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
    }

    /** Media length as minutes and seconds ("mm:ss"); callers add " min". */
    fun formatDuration(ms: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
    }

    /** POSTs an empty body to [url] (Roku ECP input) and returns the HTTP status; blocking. */
    fun send(url: String): Int {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setFixedLengthStreamingMode(0)
            connection.outputStream.close()
            return connection.responseCode
        } finally {
            connection.disconnect()
        }
    }

    fun sendRequest(url: String): Int = send(url)
}

// Stand-in for the device's screen capture (MediaProjection feeding a VirtualDisplay), which the
// host cannot give: a frame is the window of the app's resumed activity drawn into a bitmap and
// compressed to JPEG, or a blank screen-sized frame while no activity is resumed. Call on the main
// thread; release() stops following the activities.
package standin.screen

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference

class ScreenCapture(private val app: Application) : Application.ActivityLifecycleCallbacks {
    private var resumed: WeakReference<Activity>? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    fun jpegFrame(): ByteArray {
        val metrics = app.resources.displayMetrics
        val view = resumed?.get()?.window?.decorView
        val width = view?.width?.takeIf { it > 0 } ?: metrics.widthPixels
        val height = view?.height?.takeIf { it > 0 } ?: metrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view?.draw(canvas)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
            .also { bitmap.recycle() }
    }

    fun release() = app.unregisterActivityLifecycleCallbacks(this)

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

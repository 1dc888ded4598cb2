/*
 * Drives the app's launcher activity through its lifecycle with Robolectric's activity controller.
 * It advances the main looper in 100 ms steps so that delayed start work runs, then reads the
 * result through the first NavHostFragment's controller. Screenshots are made by drawing the
 * window's decor view into a bitmap, which needs the NATIVE graphics mode set on the class.
 */
package launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the launcher activity that the manifest names, under
 * Robolectric, writes a screenshot of the splash (target/start-splash.png), runs its start for a few
 * seconds, optionally opens the destination named by -Dstart.destination, and writes a screenshot
 * (target/start-screen.png) and the current navigation destination (target/start-destination.txt).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // Takes the first activity that resolves for MAIN/LAUNCHER in the app's own package.
        // first() throws if none resolves.
        val name = context.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch)
        val activity = controller.create().start().postCreate(null).resume().get()
        File("target").mkdirs()
        // The splash, before the window shows and the main looper lets the start run on.
        screenshot(activity, "target/start-splash.png")
        controller.visible()
        val seconds = System.getProperty("start.seconds", "6").toLong()
        // The number of steps is start.seconds (default 6) times 10, each step 100 ms. For
        // example, 6 gives 60 idles, or 6 s of simulated time.
        repeat((seconds * 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // This is null when the activity is not a FragmentActivity or hosts no NavHostFragment,
        // and the output then reads no navigation.
        val navController = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<NavHostFragment>()?.firstOrNull()?.navController
        System.getProperty("start.destination")?.takeIf { it.isNotEmpty() }?.let { destination ->
            navController!!.navigate(context.resources.getIdentifier(destination, "id", context.packageName))
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        }
        val current = navController?.currentDestination
        // For example, an id named home with label Home is written as "home (Home)". A missing
        // label leaves empty parentheses.
        val where = current?.let { "${context.resources.getResourceEntryName(it.id)} (${it.label ?: ""})" } ?: "no navigation"
        screenshot(activity, "target/start-screen.png")
        File("target/start-destination.txt").writeText("$name: $where\n")
        println("Started $name; destination: $where; screenshots: target/start-splash.png, target/start-screen.png")
    }

    private fun screenshot(activity: Activity, path: String) {
        val view = activity.window.decorView
        // The splash shot is taken before visible(), when the decor view has not been laid out and
        // its width is 0. It is therefore measured and laid out at the full display size so that
        // the bitmap gets a nonzero size.
        if (view.width == 0) {
            val metrics = activity.resources.displayMetrics
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

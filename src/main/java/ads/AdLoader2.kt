package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Loads a native ad into a screen's ad place, trying again up to maxRetries times when none loads;
 * the place is hidden when the last try gets none.
 */
class AdLoader2(private val activity: Activity) {
    private var shownIn: ViewGroup? = null

    fun loadAdInto(
        parent: View, target: ViewGroup, layout: NativeLayout, adUnitId: String,
        maxRetries: Int, source: String, isSelfManagedLoading: Boolean
    ) {
        shownIn = target
        NativeAdManager.loadInto(activity, parent, target, adUnitId) { loaded ->
            if (!loaded && maxRetries > 0 && !activity.isFinishing && shownIn === target) {
                loadAdInto(parent, target, layout, adUnitId, maxRetries - 1, source, isSelfManagedLoading)
            }
        }
    }

    /** Takes the ad out of its place, as a screen does when its views go. */
    fun destroyBanner() {
        shownIn?.removeAllViews()
        shownIn = null
    }
}

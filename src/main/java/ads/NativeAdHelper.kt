package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Loads one native ad into a screen's ad place and tells callBack whether one loaded. */
class NativeAdHelper(private val activity: Activity) {

    fun loadAdInto(
        parent: View, container: ViewGroup, layout: NativeLayout, adUnitId: String,
        retries: Int, screenName: String, showShimmer: Boolean, callBack: (Boolean) -> Unit = {}
    ) = NativeAdManager.loadInto(activity, parent, container, adUnitId, callBack)
}

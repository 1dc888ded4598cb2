/*
 * Fills a short fixed list of themed icon rows, with a native ad row added at position 1 when
 * remote config enables it for the connection screen and a full-screen native ad is already
 * loaded. The ad decision is made once at construction, so the item count and view types stay
 * fixed for the adapter's lifetime even if the ad state changes later. With the ad, the icons
 * shift down one position. Each icon holder reads the dark-theme preference once and picks
 * matching images by position.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameContainerBinding
import app.binding.IconBinding
import com.example.universaltvremote.R
import com.example.universaltvremote.data.local.constants.Constant
import ads.NativeAdManager
import ads.NativeLayout
import ads.RemoteConfig

class NativeAdAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Evaluated once. An ad that finishes loading after construction does not add the ad row.
     */
    private val showAd : Boolean = RemoteConfig.showNativeForConnectionScreen && NativeAdManager.fullScreenAd != null
    /**
     * For example, with showAd true there are 4 rows: icon, ad, icon, icon. Otherwise there are 3
     * icon rows.
     */
    private val itemCount : Int = if (showAd) 4 else 3


    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 1 becomes the ad row only when the ad row was counted at construction.
            showAd && position == 1 -> 1
            else -> 0
        }
    }

    /**
     * View type 1 inflates the ad frame container. Every other type inflates an icon row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val adBinding = FrameContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdViewHolder(adBinding)
        } else {
            val iconBinding = IconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            IconViewHolder(iconBinding)
        }
    }

    /**
     * Dispatches on the holder class created in onCreateViewHolder, not on the position's view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> holder.bindAd()
            is IconViewHolder -> holder.bindIcon(position)
        }
    }

    override fun getItemCount(): Int = itemCount

    inner class AdViewHolder(val binding: FrameContainerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindAd() {
            bindNativeAd(context,binding)

        }
    }

    inner class IconViewHolder(val binding: IconBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once when the holder is created, so a theme change does not reach holders that are
         * already built.
         */
        private val darkTheme = isDarkTheme()
        fun bindIcon(position: Int) {
            when (position){
                0 ->{
                    if (darkTheme)
                        binding.view1.setImageResource(R.drawable.smart_tv_remote_black_theme)
                    else
                        binding.view1.setImageResource(R.drawable.smart_tv_remote_white_theme)
                }

                // With the ad shown, this branch hides the image. Without the ad, it shows the
                // remotes image.
                1 -> {
                    Log.i("MY_POSITION_TAG", "bind:$position ")
                    if (showAd)
                        binding.view1.visibility = View.GONE
                    else if (darkTheme)
                        binding.view1.setImageResource(R.drawable.remotes_black_theme)
                    else
                        binding.view1.setImageResource(R.drawable.remotes_white_theme)
                }

                // With the ad, position 2 shows the remotes image that position 1 shows without
                // the ad. Without the ad, it shows the saved-remote image.
                2 -> {
                    Log.i("MY_POSITION_TAG", "bind:$position ")
                    if (showAd)
                        if (darkTheme)
                            binding.view1.setImageResource(R.drawable.remotes_black_theme)
                        else
                            binding.view1.setImageResource(R.drawable.remotes_white_theme)
                    else if (darkTheme)
                        binding.view1.setImageResource(R.drawable.saved_tv_remote_black_theme)
                    else
                        binding.view1.setImageResource(R.drawable.saved_tv_remote_white_theme)

                }

                // Only reached when the ad row makes the count 4. It shows the saved-remote image.
                3 ->{
                    Log.i("MY_POSITION_TAG", "bind:$position ")
                    if (darkTheme)
                        binding.view1.setImageResource(R.drawable.saved_tv_remote_black_theme)
                    else
                        binding.view1.setImageResource(R.drawable.saved_tv_remote_white_theme)
                }

            }
        }
    }

    /**
     * Reads the theme flag from private shared preferences, defaulting to false, which selects the
     * white-theme images.
     */
    private fun isDarkTheme(): Boolean {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(Constant.SHARED_PREFERENCE, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(Constant.THEME, false)
    }

    /**
     * Populates the full-screen layout when an ad is held. If none is held but one is loading, the
     * same call runs with the current fullScreenAd value, which is null in that branch.
     */
    private fun bindNativeAd(context : Context,binding: FrameContainerBinding){
        if (NativeAdManager.fullScreenAd != null)
            NativeAdManager.populateNativeAdView(NativeAdManager.fullScreenAd,context,binding.parentNativeContainer,binding.nativeContainer,NativeLayout.FULL_SCREEN_NATIVE)
        else if (NativeAdManager.isFullScreenLoading)
            NativeAdManager.populateNativeAdView(NativeAdManager.fullScreenAd,context,binding.parentNativeContainer,binding.nativeContainer, NativeLayout.FULL_SCREEN_NATIVE)
    }

    companion object

}

package common

import android.os.Bundle
import androidx.navigation.NavArgs

/** The media browser's navigation argument: the media type it lists ("image" when none is given). */
data class MediaResourcesArgs(val type: String = "image") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaResourcesArgs =
            MediaResourcesArgs(bundle.getString("type") ?: "image")
    }
}

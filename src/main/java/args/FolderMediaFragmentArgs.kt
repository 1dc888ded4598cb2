package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** The folder screen's navigation argument: the name of the folder it lists. */
data class FolderMediaFragmentArgs(val folderName: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FolderMediaFragmentArgs =
            FolderMediaFragmentArgs(requireNotNull(bundle.getString("folderName")) { "folderName is missing" })
    }
}

package viewmodel

import androidx.lifecycle.ViewModel
import com.example.universaltvremote.domain.models.PlayMediaResource
import com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.MediaResourcesFragment
import java.io.File

/** The media of one folder, out of the list the media browser has loaded. */
class MediaViewModel : ViewModel() {

    fun getMediaByFolder(folderName: String): MutableList<PlayMediaResource>? =
        MediaResourcesFragment.mediaList?.filterIsInstance<PlayMediaResource>()
            ?.filter { File(it.url).parentFile?.name == folderName }?.toMutableList()
}

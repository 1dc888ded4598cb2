package app.tracks

import listeners.FolderListener

/** Hands the folder picked in the folders tab to the media screen that listens for it. */
object MediaTracker {
    private var folderListener: FolderListener? = null

    fun setFolderListener(listener: FolderListener?) {
        folderListener = listener
    }

    fun selectFolder(folderName: String) {
        folderListener?.onFolderSelected(folderName)
    }
}

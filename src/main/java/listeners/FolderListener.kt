package listeners

/** Told which media folder was picked. */
interface FolderListener {
    fun onFolderSelected(folderName: String)
}

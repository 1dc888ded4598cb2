package server

/**
 * The files the phone's media server hands to the TV: the audio or video being played and the
 * image on show. The players set them before they give the TV a URL on the server.
 */
object MediaUrls {
    private var url: String = ""
    private var imagePath: String = ""

    fun setUrl(path: String) {
        url = path
    }

    fun getUrl(): String = url

    fun setCurrentPath(path: String) {
        imagePath = path
    }

    fun currentPath(): String = imagePath
}

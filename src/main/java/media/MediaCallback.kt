package media

/** Receives the media found on the phone. */
interface MediaCallback {
    fun onMediaLoaded(media: MutableList<Any>)
}

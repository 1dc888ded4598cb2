package media

/** Receives the media found on the phone. */
interface MediaListener {
    fun onMediaLoaded(media: MutableList<Any>)
}

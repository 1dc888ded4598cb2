package callbacks

/** Told when the list an adapter shows has changed. */
interface UpdateListener {
    fun onUpdate()
}

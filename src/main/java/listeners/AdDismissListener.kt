package listeners

/** Told when a shown ad has been closed. */
interface AdDismissListener {
    fun onAdDismissed()
}

package callbacks

/** Told when a media item was put in the play queue; onQueueChanged reaches onQueueClick. */
interface QueueListener {
    fun onQueueClick() {}
    fun onQueueChanged() = onQueueClick()
}

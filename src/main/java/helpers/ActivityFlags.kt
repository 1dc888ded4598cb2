package helpers

/** Whether the smart-TV remote's voice dialog is taking speech now (set by its mic and close buttons). */
object ActivityFlags {
    @Volatile
    var voiceActive = false

    fun setActive(active: Boolean) {
        voiceActive = active
    }
}

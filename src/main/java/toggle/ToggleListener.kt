package toggle

/** Told when the app-wide toggle changes. */
interface ToggleListener {
    fun onToggle(b: Boolean)
}

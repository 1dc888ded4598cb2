package callbacks

/** Told when the selection of remotes for deletion changes (true = all selected). */
interface SelectionCallback {
    fun onSelectionChanged(value: Boolean)
}

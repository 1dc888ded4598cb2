package listeners

/** Receives the media list once it has been fetched. */
interface DataListener {
    fun onDataFetched(data: MutableList<*>)
}

package listeners

/** Told which image of the list was tapped. */
interface ImageClickListener {
    fun onImageClick(data: List<*>, position: Int)
}

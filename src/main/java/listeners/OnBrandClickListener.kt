package listeners

/** Told which brand of the brand list was picked. */
interface OnBrandClickListener {
    fun onBrandClick(brand: String)
}

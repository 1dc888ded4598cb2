package listeners

/** Told which language of the list was picked. */
interface OnLanguageSelectedListener {
    fun onLanguageSelected(language: String)
}

package listeners

/**
 * Told when a loading step ends (null, false or true, as each caller defines). Callers report
 * through onLoadingChanged; an implementer overrides whichever of the three names it uses.
 */
interface LoadingListener {
    fun onLoadingChanged(status: Boolean?) = onLoaded(status)
    fun onLoaded(status: Boolean?) = onLoadingFinished(status)
    fun onLoadingFinished(result: Boolean?) {}
}

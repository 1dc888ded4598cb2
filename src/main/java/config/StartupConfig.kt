package config

/** Start-up settings step run once by the application; load() marks it done. */
object StartupConfig {
    var isLoaded = false
        private set

    fun load() {
        isLoaded = true
    }
}

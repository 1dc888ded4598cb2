package appinfo

import android.content.Context

/** Package names registered at start-up, with the application context they were registered from. */
object PackageRegistry {
    private val packages = LinkedHashMap<String, Context>()

    fun register(context: Context, packageName: String) {
        packages[packageName] = context.applicationContext ?: context
    }
}

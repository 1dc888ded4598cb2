package classnames

import kotlin.reflect.KClass
import org.koin.mp.KoinPlatformTools

private val cache: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()

fun KClass<*>.getClassName(): String {
  // On a miss the name is looked up and cached for later calls.
  return (cache[this] ?: lookupClassName())
}

// Looks the name up and stores it in the cache.
private fun KClass<*>.lookupClassName(): String =
    KoinPlatformTools.getClassName(this).also {
      cache[this] = it
    }

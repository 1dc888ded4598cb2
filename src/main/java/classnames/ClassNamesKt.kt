package classnames

import kotlin.reflect.KClass

private val cache: MutableMap<KClass<*>, String> = us.b_2.a.d()

fun KClass<*>.getClassName(): String {
  // On a miss the name is looked up and cached for later calls.
  return (cache[this] ?: lookupClassName())
}

// Looks the name up and stores it in the cache.
private fun KClass<*>.lookupClassName(): String =
    us.b_2.a.b(this).also {
      cache[this] = it
    }

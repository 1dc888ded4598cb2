package connection

import kotlin.reflect.KProperty

/**
 * Values are non-null, so a null field means nothing was set yet.
 */
class LazyValueDelegate<V : Any>(property: () -> V) {

    private val defaultFactory: () -> V = property

    private var value: V? = null

    // Until a value is set, every read asks the factory again
    operator fun getValue(thisRef: Any, property: KProperty<*>): V {
        return value ?: defaultFactory()
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        this.value = value
    }
}

package app.store

import androidx.datastore.core.CorruptionException

/**
 * Adapts a plain lambda to CorruptionHandler so a caller can pass a function instead of a class.
 */
class ProducerWrapper(
    private val produceNewData: (CorruptionException) -> Any?
) : CorruptionHandler<Any?> {
    /**
     * produceNewData is not suspend, so this override never actually suspends.
     */
    override suspend fun handleCorruption(currentData: CorruptionException): Any? {
        return produceNewData(currentData)
    }
}

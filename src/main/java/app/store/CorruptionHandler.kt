package app.store

import androidx.datastore.core.CorruptionException

/**
 * What ProducerWrapper implements: gives the data to use in place of a store that failed to read.
 * (DataStore's own interface of this shape is internal to the library, so it can't be implemented here.)
 */
interface CorruptionHandler<T> {
    suspend fun handleCorruption(currentData: CorruptionException): T
}

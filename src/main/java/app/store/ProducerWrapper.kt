package app.store

import e1.a_2
import e1.b_2

/**
 * Adapts a plain lambda to b_2 so a caller can pass a function instead of a class.
 */
class ProducerWrapper(
    private val produceNewData: (a_2) -> Any?
) : b_2 {
    /**
     * produceNewData is not suspend, so this override never actually suspends.
     */
    override suspend fun a(currentData: a_2): Any? {
        return produceNewData(currentData)
    }
}

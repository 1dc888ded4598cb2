package utils

import android.content.Context
import android.hardware.ConsumerIrManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in IR emitter for tests: Robolectric has no consumer_ir service, so this shadow of
 * ConsumerIrManager says it has an emitter and records each frame transmitted.
 */
@Implements(ConsumerIrManager::class)
class ShadowConsumerIrManager {
    @Implementation
    protected fun __constructor__(context: Context) {}

    @Implementation
    fun hasIrEmitter() = true

    @Implementation
    fun transmit(carrierFrequency: Int, pattern: IntArray) {
        frames += carrierFrequency to pattern
    }

    companion object {
        val frames = mutableListOf<Pair<Int, IntArray>>()
    }
}

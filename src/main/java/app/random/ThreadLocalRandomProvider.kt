/*
 * Backs a RandomSource with the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator and no generator state is shared between threads.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomsource.RandomSource

class ThreadLocalRandomProvider : RandomSource() {
    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun impl(): Random {
        return ThreadLocalRandom.current()
    }
}

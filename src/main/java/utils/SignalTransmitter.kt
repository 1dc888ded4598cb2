package utils

import android.app.Activity
import android.content.Context
import android.hardware.ConsumerIrManager

/**
 * Sends one key of an IR TV remote through the phone's IR emitter. The key's code is the label
 * text of the remote's code set, read by the set's format: "PRONTO" is Pronto hex (learned
 * codes, 0000 ...), any other format is the raw frame, on/off durations in microseconds
 * separated by spaces or commas (as the AC frames are). The frame goes out at the carrier the
 * caller gives.
 */
class SignalTransmitter {

    fun send(format: String, frequency: Int, code: String, activity: Activity) {
        val irManager = activity.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        irManager?.transmit(frequency, pattern(format, code))
    }

    companion object {
        @JvmStatic
        fun create() = SignalTransmitter()

        /** The on/off pattern in microseconds that [ConsumerIrManager.transmit] takes. */
        fun pattern(format: String, code: String): IntArray {
            val words = code.replace(",", " ").trim().split(Regex("\\s+"))
            if (!format.equals("PRONTO", ignoreCase = true)) return words.map { it.toInt() }.toIntArray()
            val pronto = words.map { it.toInt(16) }
            // Word 1 is the carrier period in units of 0.241246 µs; durations count carrier periods.
            val period = pronto[1] * 0.241246
            val once = pronto[2] * 2
            val repeat = pronto[3] * 2
            val burst = if (once > 0) pronto.subList(4, 4 + once) else pronto.subList(4, 4 + repeat)
            return burst.map { Math.round(it * period).toInt() }.toIntArray()
        }
    }
}

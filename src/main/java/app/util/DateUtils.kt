/*
 * Returns the current time as epoch milliseconds from Ktor's GMTDate.
 */
package app.util

import io.ktor.util.date.GMTDate

fun nowMillis(): Long {
    return GMTDate().timestamp
}

package errors

import reporting.ErrorCode

/**
 * Wraps a caught exception with the code of the step that failed, keeping it as cause.
 */
object ErrorFactory {
    @JvmStatic
    fun create(e: Exception, code: ErrorCode): WrappedException = WrappedException(code.name, e)
}

/*
 * Message-only exception with no cause, used as a distinct catchable type.
 */
package errors

class StateException(msg: String) : Exception(msg)

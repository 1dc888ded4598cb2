/*
 * Exception that keeps a message and the caught exception as its cause.
 */
package errors

class WrappedException(msg: String, parent: Exception) : Exception(msg, parent)

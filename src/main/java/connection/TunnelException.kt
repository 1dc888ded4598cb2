/*
 * Open, subclassable exception with a message and a nullable cause.
 */
package connection

open class TunnelException(message: String, e: Throwable?) : Exception(message, e)

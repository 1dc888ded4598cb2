/*
 * Declares an unchecked exception that carries only a message string.
 */
package app.util

class MessageException(message: String) : RuntimeException(message)

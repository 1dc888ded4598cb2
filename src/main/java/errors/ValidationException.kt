/*
 * Plain exception carrying just a message, with no cause attached.
 */
package errors

class ValidationException(msg: String) : Exception(msg)

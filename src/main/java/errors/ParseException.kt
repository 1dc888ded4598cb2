/*
 * Message-only exception that callers can catch by type for parse failures.
 */
package errors

class ParseException(msg: String) : Exception(msg)

/*
 * Message-only exception whose class alone marks a configuration error.
 */
package errors

class ConfigException(msg: String) : Exception(msg)

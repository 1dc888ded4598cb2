/*
 * Holds an optional close callback that takes any value, including null.
 */
package app.inject

data class Callbacks(
    val onClose: ((Any?) -> Unit)? = null,
)

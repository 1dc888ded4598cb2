/*
 * Logs each uncaught coroutine exception at debug level under one fixed tag, acting as the
 * coroutine context's exception handler.
 */
package app.files

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoggingExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d("EX_TAG", "onBindViewHolder: $exception")
        }
    }

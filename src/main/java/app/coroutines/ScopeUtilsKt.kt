package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Extension returning the dispatcher provided by Dispatchers
fun Dispatchers.getScope(): CoroutineDispatcher {
    // The receiver is unused; the value comes from Dispatchers.IO, not from this instance.
    return Dispatchers.IO
}

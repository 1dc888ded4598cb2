package app.coroutines

import jobcancel.c1_2
import jobcancel.j0_2

// Extension returning the dispatcher provided by c1_2
fun c1_2.getScope(): j0_2 {
    // The receiver is unused; the value comes from c1_2.b(), not from this instance.
    return c1_2.b()
}

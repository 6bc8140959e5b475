package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Stand-in for the thread-context state of kotlinx-coroutines, which the library keeps private: old values by element. */
class ThreadState(n: Int, val context: CoroutineContext) {
    val values = arrayOfNulls<Any>(n)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    var index = 0
}

package flow.shared

import kotlin.coroutines.Continuation

/** Stand-in for the shared-flow slot of kotlinx-coroutines, which the library keeps internal. */
abstract class AbstractSharedFlowSlot<F> {
    abstract fun allocate(flow: AbstractSharedFlow<*>): Boolean

    abstract fun free(flow: F): Array<Continuation<Unit>?>
}

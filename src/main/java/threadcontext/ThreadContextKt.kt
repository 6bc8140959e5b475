package threadcontext

import app.tasks.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Installs the values of the [ThreadContextElement]s of [context] and returns what is needed
 * to undo this with [restoreThreadContext].
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is a result of the count fold below, passed back in so the context is
    // not counted again.
    var localOldState = oldState
    // 0 when there are no thread context elements, the element itself when there is one, else their count
    if (localOldState == null) localOldState = context.fold<Any>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            (count as? Int ?: 1).let { if (it == 0) element else it + 1 }
        } else {
            count
        }
    }
    if (localOldState == 0)
        return NO_THREAD_ELEMENTS
    // An Int here means at least two elements, and ThreadState is sized by that count.
    if (localOldState is Int) {
        @Suppress("UNCHECKED_CAST")
        return context.fold(ThreadState(localOldState, context)) { state, element ->
            if (element is ThreadContextElement<*>) {
                val threadElement = element as ThreadContextElement<Any?>
                val oldValue = threadElement.updateThreadContext(state.context)
                // The old value goes at the same index as its element so restore can pair them.
                state.values[state.index] = oldValue
                state.elements[state.index] = threadElement
                state.index++
            }
            state
        }
    }
    // With exactly one element its old value is returned as is and no ThreadState is built.
    @Suppress("UNCHECKED_CAST")
    return (localOldState as ThreadContextElement<Any?>).updateThreadContext(context)
}

/** Restores the thread values saved by [updateThreadContext], the last installed first. */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        // Single-element case: the first element in the context is the one that was installed, and
        // oldState is its old value.
        oldState !is ThreadState -> {
            @Suppress("UNCHECKED_CAST")
            val element = (context.fold<ThreadContextElement<*>?>(null) { acc, ctx ->
                acc ?: ctx as? ThreadContextElement<*>
            }) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
        else -> {
            // Reverse order undoes the last installed element first.
            for (i in oldState.elements.indices.reversed()) {
                @Suppress("UNCHECKED_CAST")
                val element = oldState.elements[i] as ThreadContextElement<Any?>
                element.restoreThreadContext(context, oldState.values[i])
            }
        }
    }
}

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol(1, "NO_THREAD_ELEMENTS")

package common

import kotlin.coroutines.CoroutineContext

/** The dispatchers the view models run their work on. */
interface CoroutineContextProvider {
    val default: CoroutineContext
    val io: CoroutineContext
    val main: CoroutineContext
}

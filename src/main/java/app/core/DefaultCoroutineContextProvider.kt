/*
 * Supplies the kotlinx Default, IO and Main dispatchers as the three contexts
 * CoroutineContextProvider exposes.
 */
package app.core

import common.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class DefaultCoroutineContextProvider : CoroutineContextProvider {
    override val default: CoroutineContext = Dispatchers.Default
    override val io: CoroutineContext = Dispatchers.IO
    override val main: CoroutineContext = Dispatchers.Main
}

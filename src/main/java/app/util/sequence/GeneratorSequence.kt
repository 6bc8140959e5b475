/*
 * Lazily yields values by calling seed once and then feeding each produced value into
 * nextFunction, stopping at the first null. The state field makes each value computed once and
 * returned once, however often hasNext is called.
 */
package app.util.sequence

class GeneratorSequence<T : Any>(
    val seed: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {
    /**
     * Each new iterator starts at the not-started state, so seed runs again per iteration.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextValue: T? = null

        // -2: not started, -1: value handed out, 0: no more values, 1: value ready
        var state = -2

        fun computeNext() {
            nextValue = if (state == -2) seed() else nextFunction(nextValue!!)
            state = if (nextValue == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            @Suppress("UNCHECKED_CAST")
            val result = nextValue as T
            state = -1
            return result
        }
    }
}

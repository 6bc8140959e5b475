/*
 * Implements a CoroutineContext as a chain of nodes, each holding one element and a left context,
 * ending in a context that is not a CombinedContext. get walks leftwards until it finds the key.
 * fold applies the operation from the leftmost element towards this node's element. minusKey
 * rebuilds only the part of the chain that changes.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

// A "left folding" structure that supports removal
internal class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * If this node's element has the key, the result is just left. Otherwise the key is removed
     * from left: this node is reused when left is unchanged, collapsed to its bare element when
     * left becomes empty, and rewrapped otherwise.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        val remaining = element[key]?.let { return left }
            ?: left.minusKey(key)

        return when {
            remaining === left -> this
            remaining === EmptyCoroutineContext -> element
            else -> CombinedContext(element, remaining)
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Loops instead of recursing through nested nodes, checking each node's own element first and
     * handing the lookup to the final non-combined left.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            when (next) {
                is CombinedContext -> cur = next
                else -> return next.get(key)
            }
        }
    }

    /**
     * Equal sizes plus every element of this chain being found in other gives equality; the
     * chain's last left is cast to Element for that check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.context.CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            when (next) {
                is CombinedContext -> cur = next
                else -> return other.contains(next as Element)
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = ("[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]")

    /**
     * Starts at 2 for this node's element and its left end, adding one per further
     * CombinedContext; a chain of three nodes gives 4.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element
}

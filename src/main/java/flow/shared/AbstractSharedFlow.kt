/*
 * Keeps a growable pool of slots, guarded by a lock on the flow itself. allocateSlot hands out a
 * slot that accepts this flow, and freeSlot gives one back and then resumes the continuations that
 * the slot's free call returns. Slots are created lazily and are reused once freed.
 */
package flow.shared

import kotlin.coroutines.resume

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    var slots: Array<S?>? = null

    var slotCount = 0

    var nextSlotIndex = 0

    abstract fun newSlotArray(): Array<S?>

    abstract fun newSlot(): S

    fun allocateSlot(): S {
        return synchronized(this) {
            // Create the slot array on first use, double it when every slot is taken
            val oldSlots = slots
            val curSlots = if (oldSlots == null) {
                newSlotArray().also { newSlots ->
                    slots = newSlots
                }
            } else if (slotCount >= oldSlots.size) {
                // Doubling when slotCount reaches the size, for example from 2 to 4, leaves
                // existing slots at their indexes.
                oldSlots.copyOf(oldSlots.size * 2).also {
                    slots = it
                }
            } else {
                oldSlots
            }

            var index = nextSlotIndex
            var slot: S

            // Walk the array round from the last position until a slot can be allocated
            do {
                slot = curSlots[index] ?: newSlot().also { newSlot ->
                    curSlots[index] = newSlot
                }

                index++

                if (index >= curSlots.size)
                    index = 0
            } while (!slot.allocate(this))

            // The next search starts just past the slot that was taken, which spreads allocations
            // round the array.
            nextSlotIndex = index

            slotCount++

            slot
        }
    }

    fun freeSlot(slot: S) {
        // The continuations are resumed after the synchronized block ends, so they run without
        // holding the lock.
        synchronized(this) {
            slotCount--

            if (slotCount == 0)
                // With no slots in use, the search restarts at index 0.
                nextSlotIndex = 0

            (slot as AbstractSharedFlowSlot<Any>).free(this)
        }.forEach { deferred ->
            deferred?.resume(Unit)
        }
    }
}

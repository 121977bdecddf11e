/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element and the rest of
 * the context on its left, with a plain element at the far end. Lookups and removals walk from the
 * newest element toward that end, while fold visits elements oldest first. Equality and hashing
 * ignore order, so two chains are equal when they hold the same elements by key.
 */
package context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(val element: Element, val left: CoroutineContext) :
    CoroutineContext, Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Both chains must have the same number of elements
        var otherSize = 2
        // The count starts at 2, one for this node's element and one for the element ending the
        // chain, and each nested node adds one, so a chain of A, B and C counts 3.
        var otherTail = other.left
        while (otherTail is CombinedContext) {
            otherSize++
            otherTail = otherTail.left
        }
        var size = 2
        var tail = left
        while (tail is CombinedContext) {
            size++
            tail = tail.left
        }
        if (otherSize != size) return false
        // Every element of this chain must be present in the other one
        var curr: CombinedContext = this
        while (true) {
            // With equal sizes, finding each of this chain's elements in the other by key shows
            // the two hold the same elements in any order.
            if (other[curr.element.key] != curr.element) return false
            val next = curr.left
            if (next !is CombinedContext) {
                // The end of the chain is treated as a single element, and its key is checked
                // last.
                next as Element
                return other[next.key] == next
            }
            curr = next
        }
    }
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        // The left part is folded first, so elements reach the operation oldest first and newest
        // last.
        return operation(left.fold(initial, operation), element)
    }
    override fun hashCode(): Int {
        // A sum does not depend on order, which matches equals ignoring the order of elements.
        return left.hashCode() + element.hashCode()
    }
    override fun <E : Element> get(key: Key<E>): E? {
        var curr: CombinedContext = this
        while (true) {
            // Element.get gives back the element only when its key matches, so the newest match
            // wins.
            val found = curr.element[key]
            if (found != null) {
                return found
            }
            val next = curr.left
            if (next !is CombinedContext) {
                return next[key]
            }
            curr = next
        }
    }
    override fun minusKey(key: Key<*>): CoroutineContext {
        // When this node's element has the key, the whole node is dropped by returning left, and
        // the left part is not searched.
        element[key]?.let {
            return left
        }
        val newLeft = left.minusKey(key)
        // Returning this when nothing was removed keeps the same instance, and a left side that
        // became empty collapses the node to its lone element.
        if (newLeft === left) return this
        return if (newLeft === EmptyCoroutineContext) element else CombinedContext(element, newLeft)
    }
    override fun toString(): String {
        // For elements A then B the result is "[A, B]".
        return "[" + fold("") { acc, item ->
            if (acc.isEmpty()) item.toString() else "$acc, $item"
        } + "]"
    }

}

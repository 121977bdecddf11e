package context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A context chain: element is the newest entry and left holds the rest, ending in a single
 * Element.
 */
internal class CoroutineContexts(val element: Element, val left: CoroutineContext) :
    CoroutineContext, Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineContexts) return false
        // Both chains must have the same number of elements
        var size2 = 2
        var next2 = other.left
        while (next2 is CoroutineContexts) {
            size2++
            next2 = next2.left
        }
        var size1 = 2
        var next1 = left
        while (next1 is CoroutineContexts) {
            size1++
            next1 = next1.left
        }
        if (size2 != size1) return false
        // Every element of this chain must be present in the other one
        var curr: CoroutineContexts = this
        while (true) {
            if (other[curr.element.key] != curr.element) return false
            val next = curr.left
            if (next !is CoroutineContexts) {
                // The tail of a chain is always an Element, never EmptyCoroutineContext.
                next as Element
                return other[next.key] == next
            }
            curr = next
        }
    }
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        // Folds the left side first, so elements are visited oldest to newest.
        return operation(left.fold(initial, operation), element)
    }
    override fun hashCode(): Int {
        // A sum does not depend on order, which matches equals.
        return left.hashCode() + element.hashCode()
    }
    override fun <E : Element> get(key: Key<E>): E? {
        var curr: CoroutineContexts = this
        // Walks from the newest element to the oldest. The first match wins.
        while (true) {
            val found = curr.element[key]
            if (found != null) {
                return found
            }
            val next = curr.left
            if (next !is CoroutineContexts) {
                return next[key]
            }
            curr = next
        }
    }
    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let {
            return left
        }
        val newLeft = left.minusKey(key)
        // Returns the same instance when nothing was removed, so callers can compare by identity.
        if (newLeft === left) return this
        // A chain that shrinks to one element collapses to that element itself.
        return if (newLeft === EmptyCoroutineContext) element else CoroutineContexts(element, newLeft)
    }
    override fun toString(): String {
        return "[" + fold("") { acc, item ->
            if (acc.isEmpty()) item.toString() else "$acc, $item"
        } + "]"
    }

}

/*
 * Implements an immutable set that keeps insertion order. A persistent hash map maps each element
 * to a LinkedPair of its previous and next elements, and head and tail hold the two ends. The
 * value b_2.a marks a missing neighbour or an end of an empty set. Adding and removing return new
 * sets and leave the receiver unchanged, and SetIterator walks the next links starting from head.
 */
package app.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import collections.persistent.e_2
import v1.b_2

class PersistentLinkedSet<E>(
        val head: Any?,
        val tail: Any?,
        val hashMap: PersistentHashMap<E, LinkedPair>): AbstractSet<E>(), e_2<E> {

    companion object {

        val EMPTY = PersistentLinkedSet<Any>(b_2.a, b_2.a, PersistentHashMap.emptyOf())

    }

    @Suppress("UNCHECKED_CAST")
    override fun G(element: E): PersistentLinkedSet<E> {
        // A duplicate returns the same instance, so an element keeps the position of its first
        // insertion.
        if (hashMap.containsKey(element)) return this
        if (isEmpty()) {
            return PersistentLinkedSet(
                    head = element,
                    tail = element,
                    hashMap = hashMap.put(element, LinkedPair())
            )
        }
        // The element is appended at the tail by rewiring the old tail's next link. For example,
        // [a,b] plus c gives b→(a,c) and c→(b,none), with c as the new tail.
        val tailLinks = hashMap[tail as E]!!
        return PersistentLinkedSet(
                head = head,
                tail = element,
                hashMap = hashMap.
                        put(tail as E, LinkedPair(first = tailLinks.first, second = element)).
                        put(element, LinkedPair(first = tail))
        )
    }

    override fun contains(element: E): Boolean {
        return hashMap.containsKey(element)
    }

    override val size: Int
        get() = hashMap.size

    override fun iterator(): Iterator<E> = SetIterator(hashMap, head)

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): PersistentLinkedSet<E> {
        val links = hashMap[element] ?: return this
        var newMap = hashMap
        // Drops the element's entry from the underlying trie
        val newNode = newMap.c.v(element.hashCode(), 0, element)
        // The map is rebuilt only if the trie changed; a null node means the last entry was
        // removed.
        if (newMap.c !== newNode) {
            newMap = if (newNode == null) PersistentHashMap.emptyOf() else PersistentHashMap(newNode, newMap.size - 1)
        }
        // Each neighbour is patched to skip the removed element. Removing b from [a,b,c] links a's
        // next to c and c's previous to a.
        if (links.first !== b_2.a) {
            val previousLinks = newMap[links.first as E]!!
            newMap = newMap.put(links.first as E, LinkedPair(previousLinks.first, links.second))
        }
        if (links.second !== b_2.a) {
            val nextLinks = newMap[links.second as E]!!
            newMap = newMap.put(links.second as E, LinkedPair(links.first, nextLinks.second))
        }
        // A removed head or tail is replaced by its neighbour. Removing the only element sets both
        // ends to b_2.a.
        return PersistentLinkedSet(
                head = if (links.first === b_2.a) links.second else head,
                tail = if (links.second === b_2.a) links.first else tail,
                hashMap = newMap
        )
    }

}

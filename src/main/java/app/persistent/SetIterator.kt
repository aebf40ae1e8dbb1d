/*
 * Iterates a PersistentLinkedSet in insertion order by following next links from the given start.
 * It stops after as many steps as the map has entries.
 */
package app.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

class SetIterator<E>(
        private val map: PersistentHashMap<E, LinkedPair>,
        private var current: Any?): Iterator<E> {

    private var count = 0

    override fun hasNext(): Boolean {
        return count < map.size
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        @Suppress("UNCHECKED_CAST")
        val result = current as E
        // An element missing from the map cannot be found by its hash any more, and this is
        // reported as a concurrent modification.
        count++
        val links = map[result] ?:
                throw ConcurrentModificationException(
                        "Hash code of an element ($result) has changed after it was added to the " +
                        "persistent set.")
        current = links.second
        return result
    }

}

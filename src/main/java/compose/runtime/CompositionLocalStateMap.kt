/*
 * Specializes the persistent hash map from CompositionLocal keys to State values, so that building
 * from its builder returns this type rather than a plain PersistentHashMap. EMPTY starts from the
 * shared empty trie with size zero.
 */
package compose.runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership

class CompositionLocalStateMap(
    node: TrieNode<CompositionLocal<Any?>, State<Any?>>,
    size: Int
) : PersistentHashMap<CompositionLocal<Any?>, State<Any?>>(node, size),
    PersistentMap<CompositionLocal<Any?>, State<Any?>> {

    override fun builder(): Builder {
        return Builder(this)
    }

    class Builder(var map: CompositionLocalStateMap) :
        PersistentHashMapBuilder<CompositionLocal<Any?>, State<Any?>>(map) {

        override fun build(): CompositionLocalStateMap {
            // When edits changed the trie, a new ownership token keeps further builder edits from
            // changing nodes now held by the returned map, and map is updated so a build with no
            // further edits returns that same instance.
            return if (this.node != map.node) {
                ownership = MutabilityOwnership()
                CompositionLocalStateMap(
                    this.node,
                    this.size
                ).also {
                    map = it
                }
            } else {
                map
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY = CompositionLocalStateMap(
            TrieNode.EMPTY as TrieNode<CompositionLocal<Any?>, State<Any?>>,
            0
        )
    }
}

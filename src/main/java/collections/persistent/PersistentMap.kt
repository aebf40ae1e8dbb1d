/*
 * A read-only map that can hand out a mutable builder, whose build() yields a PersistentMap again.
 */
package collections.persistent

interface PersistentMap<K, out V> : Map<K, V> {

    fun builder(): PersistentMapBuilder<K, @UnsafeVariance V>

    interface PersistentMapBuilder<K, V> : MutableMap<K, V> {

        fun build(): PersistentMap<K, V>

    }
}

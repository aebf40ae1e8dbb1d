/*
 * A PersistentList whose edit operations each return a PersistentListBuilder, so edits can be
 * chained. builder() exposes a ListBuilder, and mutate applies a ListMutations.Mutator.
 */
package collections.persistent

import listimpl.ListBuilder
import listimpl.ListMutations

public interface PersistentListBuilder<E> : PersistentList<E> {
    public fun add(element: E): PersistentListBuilder<E>
    public fun add(index: Int, element: E): PersistentListBuilder<E>
    public fun addAll(elements: Collection<E>): PersistentListBuilder<E>
    public fun builder(): ListBuilder<E>
    public fun mutate(mutator: ListMutations.Mutator<E>): PersistentListBuilder<E>
    public fun remove(element: E): PersistentListBuilder<E>
    public fun removeAll(elements: Collection<E>): PersistentListBuilder<E>
    public fun removeAt(index: Int): PersistentListBuilder<E>
    /**
     * Because set is an operator, list[index] = element resolves here, and that syntax discards
     * the returned list.
     */
    public operator fun set(index: Int, element: E): PersistentListBuilder<E>
}

/*
 * Extends PersistentSet with removal and record-based iteration, both returning SetImpl values.
 */
package collections.persistent

import runtime.StateRecords
import setimpl.SetImpl

public interface PersistentCollectionBuilder<E> : PersistentSet<E> {

    public fun persistentIterator(iterator: StateRecords.Record): SetImpl
    public fun remove(element: E): SetImpl
}

package collections

/** The read-only list that `ReadOnlyListIterator` walks (its `size` and `get`): Kotlin's `List`. */
typealias ReadOnlyList<T> = List<T>

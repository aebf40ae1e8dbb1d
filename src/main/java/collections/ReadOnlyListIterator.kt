/*
 * Walks a ReadOnlyList by position, advancing index on each next call; remove always throws
 * UnsupportedOperationException.
 */
package collections

class ReadOnlyListIterator(
    val list: ReadOnlyList<Any?>
) : Iterator<Any?> {

    var index = 0

    override fun hasNext(): Boolean {
        return index < list.size
    }

    override fun next(): Any? {
        return list[index++]
    }

    fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}

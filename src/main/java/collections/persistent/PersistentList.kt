package collections.persistent

import checks.checkElementIndex
import checks.checkSubListBounds

/**
 * Read-only list; variance is out, so a list of a subtype can be used as a list of its supertype.
 */
interface PersistentList<out E> : List<E> {
    /**
     * A view of the elements of [source] from [offset] until `endIndex`.
     *
     * Element access is delegated to the source [PersistentList].
     */
    private class PersistentSubList<out E>(
        private val source: PersistentList<E>,
        private val offset: Int,
        endIndex: Int
    ) : AbstractList<E>(), PersistentList<E> {

        init {
            // Fails at construction when the range does not fit inside the source.
            checkSubListBounds(offset, endIndex, source.size)
        }

        /**
         * Example: offset 2, endIndex 5 gives size 3.
         */
        override var size: Int = endIndex - offset

        override fun get(index: Int): E {
            checkElementIndex(index, size)
            // Index 0 maps to source index offset, so access is shifted, not copied.
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            checkSubListBounds(fromIndex, toIndex, size)
            // Nests by shifting both bounds by offset, keeping the original source: offset 2,
            // range 1 to 3 covers source 3 to 5.
            return PersistentSubList(source, fromIndex + offset, offset + toIndex)
        }
    }
}

/*
 * Shares one LongKeyValues with size zero and empty arrays.
 */
package compose.runtime

object EmptyLongKeyValues {
    @JvmField
    val EMPTY = LongKeyValues(0, LongArray(0), emptyArray())
}

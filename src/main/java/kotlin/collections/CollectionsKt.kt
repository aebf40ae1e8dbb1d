/*
 * Exposes static methods that forward to standard library collection helpers. They cover in-place
 * add, remove and retain, and new-list transforms such as reverse, slice, take, drop and chunk.
 * They also cover set operations, binary search, joining to text, and lookups that return null on
 * empty input.
 */
package kotlin.collections

import filtering.ItemFilters
import search.SortedIndex

class CollectionsKt private constructor() : CollectionsKt___CollectionsKt() {
    companion object {
        /**
         * Removes in place every element for which predicate is false.
         */
        @JvmStatic
        fun <T> A(set: java.util.AbstractSet<T>, predicate: (T) -> Boolean) {
            CollectionsKt__MutableCollectionsKt.retainAll(set, predicate)
        }

        /**
         * Returns a new reversed list and leaves the input untouched.
         */
        @JvmStatic
        fun <T> B(list: List<T>): List<T> = CollectionsKt___CollectionsKt.reversed(list)

        /**
         * Returns null for zero or several elements: [7] gives 7, [7, 8] gives null.
         */
        @JvmStatic
        fun <T> C(collection: Collection<T>): T? = CollectionsKt___CollectionsKt.singleOrNull(collection)

        /**
         * The range end is inclusive: 1..3 on [a, b, c, d] gives [b, c, d]; indices past the end
         * throw.
         */
        @JvmStatic
        fun <T> D(list: ArrayList<T>, range: IntRange): List<T> = CollectionsKt___CollectionsKt.slice(list, range)

        @JvmStatic
        fun <T : Comparable<T>> E(list: List<T>): List<T> = CollectionsKt___CollectionsKt.sorted(list)

        /**
         * Int addition wraps silently on overflow, and an empty list gives 0.
         */
        @JvmStatic
        fun F(list: ArrayList<Int>): Int = CollectionsKt___CollectionsKt.sumOfInt(list)

        /**
         * A count above the size returns every element; a negative count throws.
         */
        @JvmStatic
        fun <T> G(list: List<T>, count: Int): List<T> = CollectionsKt___CollectionsKt.take(list, count)

        @JvmStatic
        fun <T> H(list: List<T>): HashSet<T> = CollectionsKt___CollectionsKt.toHashSet(list)

        @JvmStatic
        fun I(list: ArrayList<Int>): IntArray = CollectionsKt___CollectionsKt.toIntArray(list)

        @JvmStatic
        fun <T> J(set: Set<T>): MutableSet<T> = CollectionsKt___CollectionsKt.toMutableSet(set)

        /**
         * Returns the elements of set, then those of other not already present.
         */
        @JvmStatic
        fun <T> K(set: Set<T>, other: Set<T>): Set<T> = CollectionsKt___CollectionsKt.union(set, other)

        @JvmStatic
        fun <T> a(list: java.util.AbstractList<T>, elements: Array<T>) {
            CollectionsKt__MutableCollectionsKt.addAll(list, elements)
        }

        @JvmStatic
        fun <T> b(collection: MutableCollection<T>, elements: Iterable<T>) {
            CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
        }

        @JvmStatic
        fun <T> c(collection: MutableCollection<T>, elements: Sequence<T>) {
            CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
        }

        /**
         * Returns a live view: index 0 is the list's last element, and writes reach the list.
         */
        @JvmStatic
        fun <T> d(list: ArrayList<T>): MutableList<T> = CollectionsKt__ReversedViewsKt.asReversedMutable(list)

        /**
         * Returns the matching index, or -(insertion point) - 1 when absent; the list must be
         * ordered consistently with comparison.
         */
        @JvmStatic
        fun e(list: ArrayList<Any?>, comparison: SortedIndex.Comparison): Int =
            CollectionsKt__CollectionsKt.`binarySearch$default`(list, 0, 0, comparison, 3, null)

        /**
         * Nulls order before non-null values; searching 4 in [1, 3, 5] gives -3, since 4 belongs
         * at index 2.
         */
        @JvmStatic
        fun <T : Comparable<T>> f(list: List<T?>, element: T?): Int =
            CollectionsKt__CollectionsKt.`binarySearch$default`(list, element, 0, 0, 6, null)

        /**
         * Size 2 on [1, 2, 3, 4, 5] gives [[1, 2], [3, 4], [5]]; size must be positive.
         */
        @SinceKotlin(version = "1.2")
        @JvmStatic
        fun <T> g(list: List<T>, size: Int): List<List<T>> = CollectionsKt___CollectionsKt.chunked(list, size)

        /**
         * Returns the size for a Collection and 10 for any other iterable.
         */
        @JvmStatic
        fun <T> h(iterable: Iterable<T>): Int = CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10)

        /**
         * Skips the first count elements; a count above the size gives an empty list.
         */
        @JvmStatic
        fun <T> i(list: List<T>, count: Int): List<T> = CollectionsKt___CollectionsKt.drop(list, count)

        @JvmStatic
        fun <T> j(list: List<T>): List<T> = CollectionsKt___CollectionsKt.dropLast(list, 1)

        @JvmStatic
        fun <T : Any> k(list: List<T?>): List<T> = CollectionsKt___CollectionsKt.filterNotNull(list)

        @JvmStatic
        fun <T> l(collection: Collection<Iterable<T>>): List<T> = CollectionsKt__IterablesKt.flatten(collection)

        /**
         * Returns the elements present in both, in collection's order, without duplicates.
         */
        @JvmStatic
        fun <T> m(collection: Collection<T>, other: Collection<T>): Set<T> =
            CollectionsKt___CollectionsKt.intersect(collection, other)

        // defaultMask marks which of the join parameters fall back to their defaults
        @JvmStatic
        fun <A : Appendable> n(
            iterable: Iterable<Any?>,
            buffer: A,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((Any?) -> CharSequence)?,
            defaultMask: Int
        ): A =
            CollectionsKt___CollectionsKt.`joinTo$default`(iterable, buffer, separator, prefix, postfix, 0, null, transform, defaultMask, null)

        @JvmStatic
        fun o(
            iterable: Iterable<Any?>,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((Any?) -> CharSequence)?,
            defaultMask: Int
        ): String =
            CollectionsKt___CollectionsKt.`joinToString$default`(iterable, separator, prefix, postfix, 0, null, transform, defaultMask, null)

        /**
         * Returns null when the collection is empty, and also when the last element is itself
         * null.
         */
        @JvmStatic
        fun <T> p(collection: Collection<T>): T? = CollectionsKt___CollectionsKt.lastOrNull(collection)

        /**
         * Returns null when the list is empty.
         */
        @SinceKotlin(version = "1.4")
        @JvmStatic
        fun <T : Comparable<T>> q(list: List<T>): T? = list.maxOrNull()

        /**
         * Returns null when empty; any NaN element makes the result NaN.
         */
        @SinceKotlin(version = "1.4")
        @JvmStatic
        fun r(collection: Collection<Float>): Float? = collection.maxOrNull()

        @SinceKotlin(version = "1.4")
        @JvmStatic
        fun <T : Comparable<T>> s(list: ArrayList<T>): T? = list.minOrNull()

        @SinceKotlin(version = "1.4")
        @JvmStatic
        fun t(collection: Collection<Float>): Float? = collection.minOrNull()

        /**
         * Removes only the first element equal to "value": ["value", "x", "value"] gives ["x",
         * "value"].
         */
        @JvmStatic
        fun u(list: List<Any?>): List<Any?> = CollectionsKt___CollectionsKt.minus(list, "value")

        @JvmStatic
        fun <T> v(list: ArrayList<T>, elements: Array<T>) {
            CollectionsKt__MutableCollectionsKt.removeAll(list, elements)
        }

        @JvmStatic
        fun w(collection: MutableCollection<Any?>, exclusion: ItemFilters.Exclusion) {
            CollectionsKt__MutableCollectionsKt.removeAll(collection, exclusion)
        }

        /**
         * Removes in place every element matching predicate.
         */
        @JvmStatic
        fun <T> x(list: MutableList<T>, predicate: (T) -> Boolean) {
            CollectionsKt__MutableCollectionsKt.removeAll(list, predicate)
        }

        /**
         * Removes and returns the first element, or returns null without change when the list is
         * empty.
         */
        @SinceKotlin(version = "1.4")
        @WasExperimental(ExperimentalStdlibApi::class)
        @JvmStatic
        fun <T> y(list: ArrayList<T>): T? = CollectionsKt__MutableCollectionsKt.removeFirstOrNull(list)

        @SinceKotlin(version = "1.4")
        @WasExperimental(ExperimentalStdlibApi::class)
        @JvmStatic
        fun <T> z(list: ArrayList<T>) {
            // The removed last element, or null for an empty list, is discarded.
            CollectionsKt__MutableCollectionsKt.removeLastOrNull(list)
        }
    }
}

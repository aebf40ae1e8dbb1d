/*
 * Contract for making a LazyItemHolder from an index, key and measurables.
 */
package app.lazylist

import s2.Measurable

interface LazyItemsFactory {
    fun createItem(
        index: Int,
        key: Any?,
        measurables: List<Measurable>
    ): LazyItemHolder
}

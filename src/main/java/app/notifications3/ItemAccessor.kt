/*
 * Turns a list into an index lookup that returns mapper applied to the item at that index.
 */
package app.notifications3

class ItemAccessor(val items: List<Any?>, val mapper: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(i: Int) = mapper(items[i])
}

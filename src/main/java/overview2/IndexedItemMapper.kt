/*
 * Looks up the section at a grid index and returns the key function's result for that section.
 */
package overview2

class IndexedItemMapper(
    items: List<OverviewSection>,
    keyFunction: (OverviewSection) -> Any?
) : (Int) -> Any? {
    private val keyFunction = keyFunction
    private val items = items
    override fun invoke(p1: Int): Any? = keyFunction(items[p1])
}

/*
 * A key function that ignores the section and always returns null.
 */
package overview2

object NullKeyProvider : (OverviewSection) -> Nothing? {
    override fun invoke(p1: OverviewSection): Nothing? = null
}

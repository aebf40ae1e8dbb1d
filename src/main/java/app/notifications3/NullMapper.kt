/*
 * A mapper that ignores its input and always returns null.
 */
package app.notifications3

object NullMapper : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}

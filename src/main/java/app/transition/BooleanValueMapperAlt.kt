/*
 * Identity function on Booleans that returns its input unchanged.
 */
package app.transition

internal object BooleanValueMapperAlt : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}

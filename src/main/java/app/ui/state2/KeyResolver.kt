/*
 * A single-method interface that resolves a providable key to a value, which may be null.
 */
package app.ui.state2

fun interface KeyResolver {

    fun resolve(key: ProvidableKey<*>): Any?
}

/*
 * Creates a ProvidableKey whose default value comes from the given factory.
 */
package app.ui.state2

inline fun <T> providableKeyOf(noinline defaultFactory: () -> T): ProvidableKey<T> {
    return ProvidableKey(defaultFactory)
}

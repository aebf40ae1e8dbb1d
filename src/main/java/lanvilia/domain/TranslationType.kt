/*
 * Marks a translation as either the fallback or the selected one.
 */
package lanvilia.domain

sealed class TranslationType {
    object Fallback : TranslationType()
    object Selected : TranslationType()
}

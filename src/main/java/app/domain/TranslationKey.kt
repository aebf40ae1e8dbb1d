/*
 * Wraps a String as a distinct type; at runtime it is mostly represented as the bare string.
 */
package app.domain

@JvmInline
value class TranslationKey(
    val tk: String,
)

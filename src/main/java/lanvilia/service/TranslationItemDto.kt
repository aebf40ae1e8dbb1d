/*
 * Carries one translation item's content string and its flattened key.
 */
package lanvilia.service

internal class TranslationItemDto(
    val content: String,
    val translationKey: String
)

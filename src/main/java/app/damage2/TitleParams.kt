/*
 * Pairs an optional title translation key with a hint-visibility flag.
 */
package app.damage2

data class TitleParams(
    val translationKey: String?,
    val showHint: Boolean = true,
)

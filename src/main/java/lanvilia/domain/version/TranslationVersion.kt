/*
 * Pairs an app version number with a translations version number.
 */
package lanvilia.domain.version

data class TranslationVersion(
    val appVersion: Int,
    val translationsVersion: Int
)

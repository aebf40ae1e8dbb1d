package app.language

import java.util.Locale

/**
 * The languages the app can be shown in; [code] is the two-letter code kept in the settings and
 * sent to the server.
 */
enum class Language(val code: String) {
    DANISH("da"),
    GERMAN("de"),
    ENGLISH("en"),
    SPANISH("es"),
    FINNISH("fi"),
    FRENCH("fr"),
    ITALIAN("it"),
    DUTCH("nl"),
    POLISH("pl"),
    PORTUGUESE("pt"),
    SWEDISH("sv");

    /** The code in the paths of the company's web pages. */
    val urlCode: String get() = code

    /** The locale that texts in this language are formatted for. */
    fun toLocale(): Locale = Locale(code)

    companion object {
        /** The language with this code, or null for an unknown or missing code. */
        fun fromCode(code: String?): Language? = values().firstOrNull { it.code == code }

        fun of(code: String?): Language? = fromCode(code)
    }
}

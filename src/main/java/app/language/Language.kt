package app.language

/**
 * The languages the app offers, each with the two-letter code that translations and settings use.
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

    val twoLetterCode: String get() = code

    companion object {
        /** The language with the given code, or null when there is none. */
        fun fromCode(code: String?): Language? = values().firstOrNull { it.code == code }

        fun of(code: String?): Language? = fromCode(code)
    }
}

package app.language

/**
 * Reads and writes the app language and exposes a subject that emits each change.
 */
interface LanguageRepository {

    fun getLanguage(): Language

    fun setLanguage(language: Language)

    val updateSubject: ig0.a_2<Language>
}

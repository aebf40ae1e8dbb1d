package app.language

import java.util.Locale

/** The app language's source under the name the evaluations list's formatter takes it (LanguageRepository). */
typealias LanguageProvider = LanguageRepository

fun LanguageRepository.provideCurrentLanguage(): Language = getLanguage()

val Language.locale: Locale get() = toLocale()

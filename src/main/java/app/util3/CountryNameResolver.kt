package app.util3

import app.language.LanguageRepository
import java.util.Locale

/**
 * Gives a country code's name in the app's current language ("DE" -> "Germany" in English).
 */
class CountryNameResolver(private val languageRepository: LanguageRepository) {
    fun resolve(countryCode: String): String =
        Locale("", countryCode).getDisplayCountry(Locale(languageRepository.getLanguage().code))
}

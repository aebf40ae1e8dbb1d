/*
 * Stores the chosen Language code in SharedPreferences under language_key and pushes each change
 * to updateSubject.
 */
package app.language

import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

class LanguageRepositoryImpl(
    private val languageLocalRepository: LanguageLocalRepository,
    override val updateSubject: BehaviorSubject<Language>,
    private val systemLanguageRepository: SystemLanguageRepository
) : LanguageRepository {

    /**
     * Tries the stored code first, then the device locale's language, and finally ENGLISH when
     * fromCode returns null for both.
     */
    override fun getLanguage(): Language {
        return languageLocalRepository.let { (it.sharedPreferences) }.let {
            Language.fromCode(it.getString("language_key", null))
                ?: Language.fromCode(Locale.getDefault().language)
        } ?: Language.ENGLISH
    }

    override fun setLanguage(language: Language) {
        languageLocalRepository.let { (it.sharedPreferences) }.let { it.edit() }.putString("language_key", language.code)
            .apply()
        // Emitting after apply() means a subscriber that calls getLanguage() already reads the new
        // code.
        updateSubject.onNext(language)
    }
}

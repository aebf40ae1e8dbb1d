package core

import app.language.Language
import app.translation.TranslationsProvider
import io.reactivex.functions.Consumer

/**
 * Receives every change of the app language and loads the translations of the new language.
 */
internal class AppLanguageHandler(private val provider: TranslationsProvider) : Consumer<Language> {
    override fun accept(language: Language) {
        provider.getTranslations2().getTranslations(language.code)
    }
}

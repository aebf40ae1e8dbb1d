package app.language2

import app.language.Language

interface LanguageStore {

    /**
     * Returns null when no language model is produced for the given list.
     */
    fun loadLanguage(
        appLanguages: ArrayList<Language>
    ): LanguageModel?

    fun saveLanguage(
        appLanguages: ArrayList<Language>,
        item: LanguageModel?
    )
}

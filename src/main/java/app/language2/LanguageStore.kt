package app.language2

interface LanguageStore {

    /**
     * The selected model of the given list.
     */
    fun loadLanguage(
        appLanguages: ArrayList<LanguageModel>
    ): LanguageModel

    fun saveLanguage(
        appLanguages: ArrayList<LanguageModel>,
        item: LanguageModel
    )
}

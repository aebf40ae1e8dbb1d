/*
 * Wraps a Language in a LanguageModel that is selected when its code equals the code the
 * repository currently returns; the repository is asked again for each item.
 */
package app.language3

import app.language.Language
import app.language.LanguageRepository
import app.domain.ListMapper
import app.language2.LanguageModel

class LanguageSelectionMapper(
    private val selectedLanguageProvider: LanguageRepository
) : ListMapper<Language, LanguageModel>() {

    override fun map(data: Language): LanguageModel =
        LanguageModel(data, data.code == selectedLanguageProvider.getLanguage().code)
}

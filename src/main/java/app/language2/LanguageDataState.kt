/*
 * Result of LanguageFlowProvider.languages, holding the list of available languages.
 */
package app.language2

import app.language.Language

data class LanguageDataState(
    val languages: List<Language>
)

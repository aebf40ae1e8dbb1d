/*
 * Reads and changes the selection in a LanguageModel list in place. Loading returns the first
 * selected entry and throws NoSuchElementException if none is selected. Saving selects only the
 * entries with the interacted language.
 */
package app.language3

import app.language2.LanguageModel
import app.language2.LanguageStore
import java.util.ArrayList

class LanguageSelector : LanguageStore {

    override fun loadLanguage(list: ArrayList<LanguageModel>): LanguageModel =
        list.first { it.selected }

    override fun saveLanguage(list: ArrayList<LanguageModel>, interactedLanguage: LanguageModel) {
        list.forEach {
            it.selected = it.language == interactedLanguage.language
        }
    }
}

/*
 * Callback a language row uses to report which language was tapped.
 */
package language

import app.language2.LanguageModel

interface LanguageSelectionListener {
    fun onLanguageSelected(model: LanguageModel)
}

/*
 * Commands for the language screen; ConfirmLanguage carries the chosen language into the state
 * reducer.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import app.language.Language

sealed class LanguageCommand {
    object CloseCommand: LanguageCommand()
    data class ConfirmLanguage(val language: Language): LanguageCommand()
}

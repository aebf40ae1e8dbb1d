/*
 * Commands the reducer maps to view states: confirm a language or close.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import app.language.Language

sealed class LanguageCommand {

    class ConfirmLanguage(val language: Language) : LanguageCommand()

    object CloseCommand : LanguageCommand()

}

/*
 * Turns language commands into the next view state, passing confirmations back to the view model
 * through the view callback.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import app.base.StateReducer
import app.language.Language
import app.languages.ResultCallback
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageCommand.CloseCommand
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageCommand.ConfirmLanguage
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageViewState.LoadingState
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageViewState.SelectedState

class LanguageStateReducer
    : StateReducer<LanguageCommand, LanguageViewState>() {

    var view: ResultCallback<Language>? = null

    // The result depends only on the command. ConfirmLanguage gives SelectedState and CloseCommand
    // gives LoadingState.
    override fun computeState(
        command: LanguageCommand,
        currentState: LanguageViewState?,
    ): LanguageViewState =
        when (command) {
            is ConfirmLanguage -> {
                // With no callback attached, before onModelReady or after onCleared, nothing is
                // delivered but SelectedState is still returned.
                view?.deliver(command.language)

                SelectedState
            }

            // TODO Respect the current state
            is CloseCommand -> LoadingState
        }

}

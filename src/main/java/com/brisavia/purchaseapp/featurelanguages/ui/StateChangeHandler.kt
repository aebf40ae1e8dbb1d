/*
 * Applies each observed view state to the view model and refreshes its previous language, which
 * non-loaded states reset to null.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import com.brisavia.purchaseapp.featurelanguages.ui.LanguageViewState.LoadedState

class StateChangeHandler(
    private val viewModel: LanguageSelectionViewModel,
) : (LanguageViewState) -> Unit {

    override fun invoke(state: LanguageViewState) {
        viewModel.liveState.value = state
        viewModel.updatePreviousLanguage((state as? LoadedState)?.languages)
    }
}

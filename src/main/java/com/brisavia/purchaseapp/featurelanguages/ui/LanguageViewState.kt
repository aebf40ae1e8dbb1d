/*
 * States the language screen can show. They are Serializable so a LoadedState can be saved in
 * SavedStateHandle and restored.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import app.base.UiMarker
import app.language2.LanguageModel
import java.io.Serializable

sealed class LanguageViewState : UiMarker, Serializable {

    object LoadingState : LanguageViewState()

    object IdleState : LanguageViewState()

    object SelectedState : LanguageViewState()

    class LoadedState(
        val languages: List<LanguageModel>,
    ) : LanguageViewState()

}

/*
 * Holds the language screen's UI state and applies a confirmed language choice. On model ready it
 * registers itself as the reducer's result callback and, if a LoadedState was saved under
 * "PREV_STATE", restores it and records which language was selected. The reducer calls deliver on
 * confirmation. deliver sends the new code to the update use case, stores the language, shows
 * loading and tracks the old and new codes. onCleared removes the callback link, so the reducer
 * stops calling into a cleared view model.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.LiveDataConverter
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.language.Language
import app.language.LanguageRepository
import app.language2.LanguageDataState
import app.language2.LanguageEvent
import app.language2.LanguageModel
import app.languages.ResultCallback
import app.tracking4.TrackingHelper
import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageViewState.LoadedState
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageViewState.LoadingState
import kotlinx.coroutines.launch
import params.UpdateUserLanguageParam

class LanguageSelectionViewModel(
    val useCase: ObservableUseCase<LanguageEvent, LanguageDataState>,
    val viewStateMapper: StateMapper<LanguageDataState, LanguageViewState>,
    val liveDataConverter: LiveDataConverter,
    val stateReducer: LanguageStateReducer,
    private val selectedLanguageProvider: LanguageRepository,
    private val updateUserLanguageUseCase: ParamSuspendProducer<UpdateUserLanguageParam, Boolean>,
    private val analyticsTracker: TrackingHelper,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<UiMarker>(), ResultCallback<Language> {

    /**
     * Code of the language marked selected in the last LoadedState. It becomes null when none is
     * selected, and deliver then skips tracking.
     */
    private var previousLanguage: String? = ""

    override fun initialState(): UiMarker = LanguageViewState.IdleState

    override fun onModelReady() {
        stateReducer.view = this

        val prevState =
            savedStateHandle.get<LoadedState>("PREV_STATE")
        // Only a LoadedState is restored from saved state; when none is stored, the live state is
        // not touched here.
        prevState?.let {
            liveState.value = it
            updatePreviousLanguage(it.languages)
        }
    }

    override fun onCleared() {
        stateReducer.view = null

        super.onCleared()
    }

    override fun deliver(language: Language) {
        viewModelScope.launch {
            // Steps run in order inside one coroutine. The Boolean produced here is not checked,
            // and the language is stored and tracked afterwards.
            updateUserLanguageUseCase.produce(UpdateUserLanguageParam(language.code))
            selectedLanguageProvider.setLanguage(language)
            liveState.value = LoadingState
            // Tracking runs only when a previous code is known. For example, previous "en" and new
            // "de" send prevLanguage en and newLanguage de.
            previousLanguage?.let { prevValue ->
                analyticsTracker.baseTracker.track(
                    "eva_settingsLanguageSaved",
                    hashMapOf(
                        "inspection_id" to "-2",
                        "prevLanguage" to prevValue,
                        "newLanguage" to language.code,
                        "duration" to AnalyticsDurationSection.LANGUAGE.name
                    )
                )
            }
        }
    }

    /**
     * Keeps the code of the first entry with selected set. A null list, no selected entry or a
     * null language each give null.
     */
    fun updatePreviousLanguage(languages: List<LanguageModel>?) {
        previousLanguage = languages?.find { it.selected }?.let { it.language?.code }
    }
}

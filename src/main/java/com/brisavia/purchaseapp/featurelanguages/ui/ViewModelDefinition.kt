/*
 * Koin definition that assembles a LanguageSelectionViewModel by resolving each of its eight
 * dependencies from the calling scope, two of them by name and one by type qualifier. Each call
 * resolves them afresh, but the reducer and tracking helper come from single definitions, so view
 * models share them.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.lifecycle.SavedStateHandle
import app.base.LiveDataConverter
import app.base.StateMapper
import app.domain.ObservableUseCase
import app.language2.LanguageDataState
import app.language2.LanguageEvent
import app.language.LanguageRepository
import app.tracking4.TrackingHelper
import app.usecase.ParamSuspendProducer
import params.UpdateUserLanguageParam

object ViewModelDefinition : Function2<Scope, ParametersHolder, LanguageSelectionViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanguageSelectionViewModel {
        val useCaseQualifier = named("LanguageUseCase")
        // Resolution fails unless a definition exists under exactly this name.
        val languageUseCase = scope.get<ObservableUseCase<LanguageEvent, LanguageDataState>>(ObservableUseCase::class, useCaseQualifier)
        // Matches the qualifier of the StateMapper factory in languagesModule, which is declared
        // for StateMapper<*, *>.
        val mapperQualifier = TypeQualifier(LanguageViewStateMapper::class)
        val stateMapper = scope.get<StateMapper<LanguageDataState, LanguageViewState>>(StateMapper::class, mapperQualifier)
        val liveDataConverter = scope.get<LiveDataConverter>(LiveDataConverter::class)
        val stateReducer = scope.get<LanguageStateReducer>(LanguageStateReducer::class)
        val languageRepository = scope.get<LanguageRepository>(LanguageRepository::class)
        val updateQualifier = named("update_user_language_setting_use_case")
        val updateLanguageSetting =
            scope.get<ParamSuspendProducer<UpdateUserLanguageParam, Boolean>>(ParamSuspendProducer::class, updateQualifier)
        val trackingHelper = scope.get<TrackingHelper>(TrackingHelper::class)
        // A SavedStateHandle must be resolvable from this scope; the fragment writes PREV_STATE
        // into the handle it reaches through the view model.
        val savedStateHandle = scope.get<SavedStateHandle>(SavedStateHandle::class)
        // Arguments are positional, so their order must follow the constructor.
        return LanguageSelectionViewModel(
            languageUseCase,
            stateMapper,
            liveDataConverter,
            stateReducer,
            languageRepository,
            updateLanguageSetting,
            trackingHelper,
            savedStateHandle
        )
    }
}

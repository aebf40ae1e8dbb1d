package com.brisavia.purchaseapp.featurelanguages.ui

import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.lifecycle.o0_2
import app.base.LiveDataConverter
import app.base.StateMapper
import app.domain.ObservableUseCase
import app.language.Language
import app.language.LanguageRepository
import app.tracking4.TrackingHelper
import app.usecase.ParamSuspendProducer

/**
 * Builds the view model from scope bindings; both qualifier strings must match the names the
 * providing modules register.
 */
object ViewModelDefinition : Function2<Scope, ParametersHolder, LanguageSelectionViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanguageSelectionViewModel {
        val useCaseQualifier = named("LanguageUseCase")
        val languageUseCase = scope.get(ObservableUseCase::class, useCaseQualifier) as ObservableUseCase
        val mapperQualifier = wi0.c_2(LanguageViewStateMapper::class)
        val stateMapper = scope.get(StateMapper::class, mapperQualifier) as StateMapper<*>
        val liveDataConverter = scope.get(LiveDataConverter::class) as LiveDataConverter
        val stateReducer = scope.get(LanguageStateReducer::class) as LanguageStateReducer
        val languageRepository = scope.get(LanguageRepository::class) as LanguageRepository
        val updateQualifier = named("update_user_language_setting_use_case")
        val updateLanguageSetting =
            scope.get(ParamSuspendProducer::class, updateQualifier) as ParamSuspendProducer<Language, Unit>
        val trackingHelper = scope.get(TrackingHelper::class) as TrackingHelper
        // The saved state handle comes from the scope, so onStop's saved list reaches this
        // instance.
        val savedStateHandle = scope.get(o0_2::class) as o0_2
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

package com.brisavia.purchaseapp.featurelanguages.ui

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
object ViewModelDefinition : Function2<yi0.b_2, vi0.a_2, LanguageSelectionViewModel> {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): LanguageSelectionViewModel {
        val useCaseQualifier = i3.h_2.a("LanguageUseCase")
        val languageUseCase = scope.a(null, ObservableUseCase::class, useCaseQualifier) as ObservableUseCase
        val mapperQualifier = wi0.c_2(LanguageViewStateMapper::class)
        val stateMapper = scope.a(null, StateMapper::class, mapperQualifier) as StateMapper<*>
        val liveDataConverter = scope.a(null, LiveDataConverter::class, null) as LiveDataConverter
        val stateReducer = scope.a(null, LanguageStateReducer::class, null) as LanguageStateReducer
        val languageRepository = scope.a(null, LanguageRepository::class, null) as LanguageRepository
        val updateQualifier = i3.h_2.a("update_user_language_setting_use_case")
        val updateLanguageSetting =
            scope.a(null, ParamSuspendProducer::class, updateQualifier) as ParamSuspendProducer<Language, Unit>
        val trackingHelper = scope.a(null, TrackingHelper::class, null) as TrackingHelper
        // The saved state handle comes from the scope, so onStop's saved list reaches this
        // instance.
        val savedStateHandle = scope.a(null, o0_2::class, null) as o0_2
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

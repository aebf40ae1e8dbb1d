/*
 * Koin definition that builds EvaluationFiltersViewModel from dependencies in the given scope and
 * ignores the definition parameters.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.lifecycle.SavedStateHandle
import app.base.StateMapper
import app.domain.ExecutorTask
import app.usecase.ParamSuspendProducer

/**
 * The two use cases are found by string names and the mapper by a type qualifier on
 * EvaluationFiltersViewStateMapper, so their registrations must use the same qualifiers or
 * resolution fails.
 */
internal val EvaluationViewModelFactory: (Scope, ParametersHolder) -> EvaluationFiltersViewModel = { scope, _ ->
    EvaluationFiltersViewModel(
        fetchUseCase = scope.get(ParamSuspendProducer::class, named("NAME_FETCH_FILTERS_USE_CASE")),
        applyUseCase = scope.get(ExecutorTask::class, named("NAME_APPLY_FILTERS_USE_CASE")),
        viewStateMapper = scope.get(StateMapper::class, TypeQualifier(EvaluationFiltersViewStateMapper::class)),
        savedStateHandle = scope.get(SavedStateHandle::class)
    )
}

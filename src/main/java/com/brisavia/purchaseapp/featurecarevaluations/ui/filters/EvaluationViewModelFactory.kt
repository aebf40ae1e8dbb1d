package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import androidx.lifecycle.SavedStateHandle
import app.base.StateMapper
import app.domain.ExecutorTask
import app.usecase.ParamSuspendProducer
import i3.h_2
import vi0.a_2
import inspection.key.c_2
import yi0.b_2

/**
 * The two use cases share base types, so only the name qualifiers tell them apart; renaming either
 * breaks resolution.
 */
internal val EvaluationViewModelFactory: (b_2, a_2) -> EvaluationFiltersViewModel = { scope, _ ->
    EvaluationFiltersViewModel(
        fetchUseCase = scope.a(null, ParamSuspendProducer::class, h_2.a("NAME_FETCH_FILTERS_USE_CASE")),
        applyUseCase = scope.a(null, ExecutorTask::class, h_2.a("NAME_APPLY_FILTERS_USE_CASE")),
        viewStateMapper = scope.a(null, StateMapper::class, c_2(EvaluationFiltersViewStateMapper::class)),
        savedStateHandle = scope.a(null, SavedStateHandle::class, null)
    )
}

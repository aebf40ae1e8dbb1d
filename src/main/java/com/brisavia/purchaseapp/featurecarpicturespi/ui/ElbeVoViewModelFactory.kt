package com.brisavia.purchaseapp.featurecarpicturespi.ui

import androidx.lifecycle.SavedStateHandle

import app.base.StateMapper

import app.domain.ExecutorTask
import app.domain.ObservableUseCase

/**
 * Both use cases are looked up by string qualifier, so renaming those names breaks resolution.
 */
internal val ElbeVoViewModelFactory: (yi0.b_2, vi0.a_2) -> ElbeVoViewModel
    get() = { scope, parameters ->
        ElbeVoViewModel(
            getUseCase = scope.a(null, ObservableUseCase::class, i3.h_2.a("elbeVoGetUseCase")),
            saveUseCase = scope.a(null, ExecutorTask::class, i3.h_2.a("elbeVoSaveUseCase")),
            // The mapper is qualified by the type of its implementation
            viewStateMapper = scope.a(null, StateMapper::class, wi0.c_2(DataStateMapper::class)),
            savedStateHandle = scope.a(null, SavedStateHandle::class, null)
        )
    }

/*
 * Builds an ElbeVoViewModel from a Koin scope. Its two use cases are looked up by name, its mapper
 * by type qualifier, and its SavedStateHandle with no qualifier.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import androidx.lifecycle.SavedStateHandle

import app.base.StateMapper

import app.domain.ExecutorTask
import app.domain.ObservableUseCase

/**
 * Because this is a getter, each read yields a new lambda. The ParametersHolder argument is
 * ignored, and scope.get throws if any definition is missing.
 */
internal val ElbeVoViewModelFactory: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ElbeVoViewModel
    get() = { scope, parameters ->
        ElbeVoViewModel(
            getUseCase = scope.get(ObservableUseCase::class, named("elbeVoGetUseCase")),
            saveUseCase = scope.get(ExecutorTask::class, named("elbeVoSaveUseCase")),
            // The mapper is qualified by the type of its implementation
            viewStateMapper = scope.get(StateMapper::class, TypeQualifier(DataStateMapper::class)),
            savedStateHandle = scope.get(SavedStateHandle::class)
        )
    }

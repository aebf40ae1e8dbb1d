/*
 * Koin definition that assembles AccidentViewModel. It resolves each use case by its string
 * qualifier, the reducer by type and the mapper under the AccidentDataMapper type qualifier. Each
 * qualifier must match a registered definition, or Koin fails to resolve the view model.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val accidentViewModelBinding: Definition<AccidentViewModel> = {
    AccidentViewModel(
        getUsesCase = get(named("AccidentGetUseCase")),
        saveUseCases = get(named("AccidentSaveUseCase")),
        addImagesUseCase = get(named("AccidentAddImageUseCase")),
        removeImageUseCase = get(named("AccidentRemoveImageUseCase")),
        setRepairedByUseCase = get(named("AccidentSetRepairedByUseCase")),
        confirmUseCase = get(named("AccidentConfirmUseCase")),
        navUseCase = get(named("ServiceNavigateUseCase")),
        stateReducer = get(),
        stateMapper = get(named<AccidentDataMapper>()),
    )
}

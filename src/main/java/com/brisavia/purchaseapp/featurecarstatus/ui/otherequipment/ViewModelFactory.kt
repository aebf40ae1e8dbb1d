package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import androidx.lifecycle.o0_2
import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase

/**
 * Three ExecutorTask dependencies share a type and are told apart only by their names, so
 * each name must match its registration exactly, spelling included. The mapper name must match the
 * one registered in the fragment's module.
 */
internal object ViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OtherEquipmentViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): OtherEquipmentViewModel =
        OtherEquipmentViewModel(
            scope.get(equipment.GetOtherEquipmentUseCase::class, null),
            scope.get(ExecutorTask::class, org.koin.core.qualifier.named("NAME_UPDATE_OTHER_EQUIPMENT_USECASE")),
            scope.get(ExecutorTask::class, org.koin.core.qualifier.named("NAME_CONFRIM_OTHER_EQUIPMENT_USECASE")),
            nextScreenUseCase = scope.get(ExecutorTask::class, org.koin.core.qualifier.named("StatusNextScreenUseCase")),
            scope.get(StateMapper::class, org.koin.core.qualifier.named("NAME_OTHER_EQUIPMENT_SUCCESS_STATE_MAPPER")),
            reducer = scope.get(OtherEquipmentReducer::class, null),
            savedStateHandle = scope.get(o0_2::class, null),
        )
}

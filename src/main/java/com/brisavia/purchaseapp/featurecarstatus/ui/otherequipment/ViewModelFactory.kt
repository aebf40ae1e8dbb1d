package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import androidx.lifecycle.o0_2
import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase

/**
 * Three ObservableUseCase dependencies share a type and are told apart only by their names, so
 * each name must match its registration exactly, spelling included. The mapper name must match the
 * one registered in the fragment's module.
 */
object ViewModelFactory : Function2<yi0.b_2, vi0.a_2, OtherEquipmentViewModel> {
    override fun invoke(scope: yi0.b_2, params: vi0.a_2): OtherEquipmentViewModel =
        OtherEquipmentViewModel(
            executor = scope.a(null, ExecutorTask::class, null),
            equipmentUseCase = scope.a(null, ObservableUseCase::class, i3.h_2.a("NAME_UPDATE_OTHER_EQUIPMENT_USECASE")),
            api = scope.a(null, ObservableUseCase::class, i3.h_2.a("NAME_CONFRIM_OTHER_EQUIPMENT_USECASE")),
            nextScreenUseCase = scope.a(null, ObservableUseCase::class, i3.h_2.a("StatusNextScreenUseCase")),
            mapper = scope.a(null, StateMapper::class, i3.h_2.a("NAME_OTHER_EQUIPMENT_SUCCESS_STATE_MAPPER")),
            reducer = scope.a(null, OtherEquipmentReducer::class, null),
            savedStateHandle = scope.a(null, o0_2::class, null),
        )
}

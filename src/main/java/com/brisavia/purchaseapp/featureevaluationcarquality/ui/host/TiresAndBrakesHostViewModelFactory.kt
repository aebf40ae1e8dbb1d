package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import androidx.lifecycle.o0_2
import app.domain.ObservableUseCase
import app.dordetix.TiresAndBrakesHostDataState
import app.dordetix.TiresAndBrakesDordeTix
import injection.qualifier
import vi0.a_2
import yi0.b_2

object TiresAndBrakesHostViewModelFactory : (b_2, a_2) -> TiresAndBrakesHostViewModel {

    /**
     * The use case is resolved by the "NAME_TIRES_AND_BRAKES_HOST_USECASE" qualifier, because
     * several ObservableUseCase bindings may share the same generic types.
     */
    override fun invoke(scope: b_2, params: a_2): TiresAndBrakesHostViewModel {
        return TiresAndBrakesHostViewModel(
            scope.get<ObservableUseCase<TiresAndBrakesDordeTix, TiresAndBrakesHostDataState>>(
                qualifier("NAME_TIRES_AND_BRAKES_HOST_USECASE")
            ),
            scope.get<TiresAndBrakesHostReducer>(),
            scope.get<o0_2>()
        )
    }

}

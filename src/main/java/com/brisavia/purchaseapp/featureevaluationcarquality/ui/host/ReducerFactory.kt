package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import vi0.a_2
import yi0.b_2

object ReducerFactory : (b_2, a_2) -> TiresAndBrakesHostReducer {

    /**
     * Creates a new reducer on every call, so each view model gets its own navigator slot.
     */
    override fun invoke(scope: b_2, params: a_2) = TiresAndBrakesHostReducer()

}

/*
 * Builds a fresh GardeRaReducer on each call, reading neither scope nor parameters; its listener
 * starts null.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GardeRaReducerFactory : Function2<Scope, ParametersHolder, GardeRaReducer> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GardeRaReducer {
        return GardeRaReducer()
    }
}

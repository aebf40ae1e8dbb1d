package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import gardera.selection.GardeRaAdapter

/**
 * Builds a GardeRaAdapter whose single dependency is resolved by type from the calling
 * scope.
 */
internal object GardeRaPresenterFactory : Function2<Scope, ParametersHolder, GardeRaAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GardeRaAdapter {
        return GardeRaAdapter(scope.get())
    }
}

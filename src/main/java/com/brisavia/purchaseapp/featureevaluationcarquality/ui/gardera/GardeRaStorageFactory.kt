/*
 * Koin factory function that produces a new SelectionDataManager each time it is invoked; neither
 * the scope nor the parameters are read.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import gardera.selection.SelectionDataManager

internal object GardeRaStorageFactory : Function2<Scope, ParametersHolder, SelectionDataManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SelectionDataManager {
        return SelectionDataManager()
    }
}

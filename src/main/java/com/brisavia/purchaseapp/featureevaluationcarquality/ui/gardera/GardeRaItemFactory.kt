/*
 * Koin factory building a TrackerContext from a scope-resolved dependency and the store id passed
 * as parameter.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import velravio.TrackerContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GardeRaItemFactory : Function2<Scope, ParametersHolder, TrackerContext> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TrackerContext {
        // The first parameter must be an Int; it is passed on as its decimal string.
        val (storeId: Int) = p2
        return TrackerContext(p1.get(), storeId.toString())
    }
}

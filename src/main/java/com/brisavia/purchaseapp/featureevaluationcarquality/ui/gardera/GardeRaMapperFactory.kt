package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a stateless GardeRaStateMapper; neither the scope nor the parameters are read.
 */
object GardeRaMapperFactory : Function2<Scope, ParametersHolder, GardeRaStateMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GardeRaStateMapper {
        return GardeRaStateMapper()
    }
}

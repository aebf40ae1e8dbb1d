package app.di23

import app.belnovik.GardeRaFilter
import di.parameter.ParametersHolder
import di.scope.Scope

/**
 * Builds a new GardeRaFilter with no dependencies and no parameters.
 */
object ItemFactoryDefinition : Function2<Scope, ParametersHolder, GardeRaFilter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GardeRaFilter {
        return GardeRaFilter()
    }
}

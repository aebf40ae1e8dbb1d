package app.di23

import app.belnovik.GardeRaFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new GardeRaFilter with no dependencies and no parameters.
 */
object ItemFactoryDefinition : Function2<Scope, ParametersHolder, GardeRaFilter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GardeRaFilter {
        return GardeRaFilter()
    }
}

/*
 * Creates a CarInfoMapper for Koin, with all three constructor arguments resolved from the scope
 * by type and the passed parameters ignored.
 */
package app.di5

import inspection.results.CarInfoMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EvaluationPipelineDefinition : Function2<Scope, ParametersHolder, CarInfoMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CarInfoMapper {
        return CarInfoMapper(scope.get(), scope.get(), scope.get())
    }
}

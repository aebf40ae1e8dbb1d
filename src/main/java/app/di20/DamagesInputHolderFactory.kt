/*
 * Builds a DamagesInputHolder around the unqualified DamagesMapper resolved from the given scope,
 * so that mapper must be resolvable when this runs.
 */
package app.di20

import vo.DamagesInputHolder
import vo.DamagesMapper
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object DamagesInputHolderFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return DamagesInputHolder(damagesInputMapper = scope.get(qualifier = null, clazz =
            DamagesMapper::class))
    }
}

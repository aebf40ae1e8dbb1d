/*
 * Returns a new no-argument mapping ServiceMapper, a different class from the itemmapping
 * ServiceMapper.
 */
package app.di20

import kotlin.Function2
import mapping.ServiceMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object XoSimpleDefinition : Function2<Scope, ParametersHolder, ServiceMapper> {
	override fun invoke(scope: Scope, params: ParametersHolder): ServiceMapper = ServiceMapper()
}

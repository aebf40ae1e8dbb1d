/*
 * Creates the itemmapping ServiceMapper with one argument resolved by type. It is a separate class
 * from the mapping ServiceMapper built in XoSimpleDefinition.
 */
package app.di20

import itemmapping.ServiceMapper
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UoWrapperDefinition : Function2<Scope, ParametersHolder, ServiceMapper> {
	override fun invoke(scope: Scope, params: ParametersHolder): ServiceMapper = ServiceMapper(
		scope.get(),
	)
}

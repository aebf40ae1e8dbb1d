/*
 * Returns a new AttributeMapper. Its constructor takes no arguments, so neither the scope nor the
 * parameters are read.
 */
package app.di20

import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.mapper.AttributeMapper

internal object UoDefaultDefinition : Function2<Scope, ParametersHolder, AttributeMapper> {
	override fun invoke(scope: Scope, params: ParametersHolder): AttributeMapper = AttributeMapper()
}

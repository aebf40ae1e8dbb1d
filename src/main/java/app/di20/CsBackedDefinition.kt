/*
 * Creates a ConditionsMapper and fills its single constructor argument from the calling scope,
 * looked up by the parameter's declared type.
 */
package app.di20

import kotlin.Function2
import inspection.mapping.ConditionsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CsBackedDefinition : Function2<Scope, ParametersHolder, ConditionsMapper> {
	override fun invoke(scope: Scope, params: ParametersHolder): ConditionsMapper = ConditionsMapper(
		scope.get(),
	)
}

/*
 * Creates a UseCaseAdapter from one constructor argument, which is resolved from the calling scope
 * by its declared type.
 */
package app.di20

import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.sync3.UseCaseAdapter

internal object PoBackedDefinition : Function2<Scope, ParametersHolder, UseCaseAdapter> {
	override fun invoke(scope: Scope, params: ParametersHolder): UseCaseAdapter = UseCaseAdapter(
		scope.get(),
	)
}

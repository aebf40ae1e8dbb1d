/*
 * Builds an InspectionStatusResolver and resolves its one constructor argument from the calling
 * scope by the parameter's type.
 */
package app.di20

import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.sync3.InspectionStatusResolver

internal object ZbBackedDefinition : Function2<Scope, ParametersHolder, InspectionStatusResolver> {
	override fun invoke(scope: Scope, params: ParametersHolder): InspectionStatusResolver = InspectionStatusResolver(
		scope.get(),
	)
}

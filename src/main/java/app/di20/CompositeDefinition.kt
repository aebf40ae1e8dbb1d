/*
 * Builds an InspectionStatusRepository for Koin. Each of its three constructor arguments is
 * resolved from the calling scope by its declared parameter type, with no qualifier.
 */
package app.di20

import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.sync3.InspectionStatusRepository

internal object CompositeDefinition : Function2<Scope, ParametersHolder, InspectionStatusRepository> {
	override fun invoke(scope: Scope, params: ParametersHolder): InspectionStatusRepository = InspectionStatusRepository(
		scope.get(),
		scope.get(),
		scope.get(),
	)
}

/*
 * Returns a new InspectionItemMapper from its no-argument constructor, without reading the scope
 * or the parameters.
 */
package app.di20

import vo.InspectionItemMapper
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoFactoryDefinition : Function2<Scope, ParametersHolder, InspectionItemMapper> {
	override fun invoke(scope: Scope, params: ParametersHolder): InspectionItemMapper = InspectionItemMapper()
}

/*
 * Returns a new mapping AdditionalInfoMapper from its no-argument constructor. The itemmapping
 * class of the same name is a separate binding.
 */
package app.di20

import kotlin.Function2
import mapping.AdditionalInfoMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object XoDefaultDefinition : Function2<Scope, ParametersHolder, AdditionalInfoMapper> {
	override fun invoke(scope: Scope, params: ParametersHolder): AdditionalInfoMapper = AdditionalInfoMapper()
}

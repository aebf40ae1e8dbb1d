/*
 * Constructs a VehicleImageHolder and fills its single constructor argument from the scope, looked
 * up by the parameter's declared type.
 */
package app.di20

import vo.VehicleImageHolder
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UoAdapterDefinition : Function2<Scope, ParametersHolder, VehicleImageHolder> {
	override fun invoke(scope: Scope, params: ParametersHolder): VehicleImageHolder = VehicleImageHolder(
		scope.get(),
	)
}

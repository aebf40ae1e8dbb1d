/*
 * Returns a new UnusedHolder from its no-argument constructor and takes nothing from the scope.
 */
package app.di20

import vo.UnusedHolder
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoDefaultDefinition : Function2<Scope, ParametersHolder, UnusedHolder> {
	override fun invoke(scope: Scope, params: ParametersHolder): UnusedHolder = UnusedHolder()
}

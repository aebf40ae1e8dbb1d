/*
 * Returns a new Placeholder from its no-argument constructor and leaves the scope and parameters
 * unread.
 */
package app.di20

import vo.Placeholder
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoSimpleDefinition : Function2<Scope, ParametersHolder, Placeholder> {
	override fun invoke(scope: Scope, params: ParametersHolder): Placeholder = Placeholder()
}

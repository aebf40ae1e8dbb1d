/*
 * Returns a new VideoMapper each time it is invoked. Its constructor takes no arguments, so
 * nothing is read from the scope.
 */
package app.di20

import vo.VideoMapper
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyDefinition : Function2<Scope, ParametersHolder, VideoMapper> {
	override fun invoke(scope: Scope, params: ParametersHolder): VideoMapper = VideoMapper()
}

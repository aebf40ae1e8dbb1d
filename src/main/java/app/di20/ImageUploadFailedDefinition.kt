/*
 * Creates a FailedUploadNotifier whose only argument is the binding registered under the
 * imageUploadFailed name. That binding's type is taken from the constructor parameter.
 */
package app.di20

import org.koin.core.qualifier.named
import app.imagesync2.FailedUploadNotifier
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageUploadFailedDefinition : Function2<Scope, ParametersHolder, FailedUploadNotifier> {
	override fun invoke(scope: Scope, params: ParametersHolder): FailedUploadNotifier = FailedUploadNotifier(
		scope.get(named("imageUploadFailed")),
	)
}

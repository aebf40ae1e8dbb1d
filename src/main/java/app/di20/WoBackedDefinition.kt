/*
 * Constructs a StringListCollector and gives it one constructor argument resolved from the calling
 * scope by type.
 */
package app.di20

import kotlin.Function2
import inspection.sync2.StringListCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WoBackedDefinition : Function2<Scope, ParametersHolder, StringListCollector> {
	override fun invoke(scope: Scope, params: ParametersHolder): StringListCollector =
		StringListCollector(
			scope.get(),
		)
}

/*
 * Constructs a SyncRegistrar by resolving all five constructor arguments from the scope by type,
 * in parameter order, with no qualifiers.
 */
package app.di20

import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.sync.SyncRegistrar

internal object NoAssemblyDefinition : Function2<Scope, ParametersHolder, SyncRegistrar> {
	override fun invoke(scope: Scope, params: ParametersHolder): SyncRegistrar = SyncRegistrar(
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get(),
	)
}

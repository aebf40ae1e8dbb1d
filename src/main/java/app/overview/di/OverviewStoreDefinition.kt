/*
 * Creates an OverviewStore with no arguments; as a single in OverviewModule, it is shared by every
 * OverviewController.
 */
package app.overview.di

import ug.OverviewStore

internal object OverviewStoreDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OverviewStore> {
    override fun invoke(singleInstanceFactory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): OverviewStore {
        return OverviewStore()
    }
}

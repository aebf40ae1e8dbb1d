/*
 * Builds an OverviewController from the ProfileApi and OverviewStore singles of OverviewModule;
 * being a Koin factory, it runs on every lookup, giving each caller a new controller.
 */
package app.overview.di

import app.fetch.StringFetcher
import pricing.ProfileApi
import ug.OverviewController
import ug.OverviewStore

internal object OverviewControllerFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OverviewController> {
    override fun invoke(factory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): OverviewController =
        OverviewController(factory.get(ProfileApi::class), factory.get(OverviewStore::class))
}

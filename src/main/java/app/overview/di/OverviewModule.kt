/*
 * Declares the overview Koin module: ProfileApi resolves to an OverviewRepository and Navigator to
 * a NavigationController, so consumers see only the declared interface types.
 */
package app.overview.di

import app.fetch.StringFetcher
import pricing.ProfileApi
import app.navigation.Navigator
import org.koin.core.module.Module
import org.koin.dsl.module
import ug.OverviewController
import ug.OverviewStore
import app.tracking7.BaseTrackerHolder

internal object OverviewModule {
    // Registers the overview singles and factories with the module.
    @JvmField
    val module: Module = module {
        single<ProfileApi>(definition = OverviewRepositoryDefinition)
        single<OverviewStore>(definition = OverviewStoreDefinition)
        single<Navigator>(definition = OverviewSendResultDefinition)
        // Its ProfileApi and OverviewStore dependencies are resolved at lookup time, so
        // declaration order inside this block does not matter.
        factory<OverviewController>(definition = OverviewControllerFactory)
        factory<BaseTrackerHolder>(definition = OverviewSendResultFactory)
    }
}

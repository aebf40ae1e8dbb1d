/*
 * Builds the NavigationController that OverviewModule registers as the Navigator single, from a
 * section navigation listener, analytics dependencies and two use cases that must be registered
 * under the exact names used here.
 */
package app.overview.di

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.qualifier.named
import analytics2.AnalyticsDependencies
import inspection.navigation.SectionNavigationListener
import app.navigation5.NavigationController

internal object OverviewSendResultDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, NavigationController> {
    override fun invoke(singleInstanceFactory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): NavigationController {
        return NavigationController(
            singleInstanceFactory.get(SectionNavigationListener::class),
            singleInstanceFactory.get(ExecutorTask::class, named("OverviewItemSendResultPi")),
            singleInstanceFactory.get(ObservableUseCase::class, named("NorsaRioSubscribeUseCase")),
            singleInstanceFactory.get(AnalyticsDependencies::class)
        )
    }
}

package app.overview.di

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import i3.QualifierFactory
import analytics2.AnalyticsDependencies
import inspection.navigation.SectionNavigationListener
import app.navigation5.NavigationController

internal object OverviewSendResultDefinition : Function2<yi0.b_2, vi0.a_2, NavigationController> {
    override fun invoke(singleInstanceFactory: yi0.b_2, parametersHolder: vi0.a_2): NavigationController {
        // Argument order follows the constructor; the executor and use case are picked by name, so
        // renaming either qualifier string breaks resolution here.
        return NavigationController(
            singleInstanceFactory.a(null, SectionNavigationListener::class, null),
            singleInstanceFactory.a(null, ExecutorTask::class, QualifierFactory.named("OverviewItemSendResultPi")),
            singleInstanceFactory.a(null, ObservableUseCase::class, QualifierFactory.named("NorsaRioSubscribeUseCase")),
            singleInstanceFactory.a(null, AnalyticsDependencies::class, null)
        )
    }
}

/*
 * Builds the ObservePublishUseCase registered as the ObservableUseCase named SubscribeNavUseCase.
 * It gets an Executor and the InspectionEventSource singleton, which wraps the
 * PublishSubjectHostNavigation subject.
 */
package app.di5

import app.inspection.state.InspectionEventSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.sync.ObservePublishUseCase
import java.util.concurrent.Executor

object ExecutorSubscriptionFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return ObservePublishUseCase(
            scope.get(clazz = Executor::class),
            scope.get(clazz = InspectionEventSource::class)
        )
    }
}

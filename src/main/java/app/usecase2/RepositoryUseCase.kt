/*
 * Use case whose observable is just CheckoutNavigator.buildRequest for the Empty params; the
 * executor is only passed on to ObservableUseCase.
 */
package app.usecase2

import app.domain.ObservableUseCase
import checkout.CheckoutNavigator
import checkout.Empty
import checkout.RoutingParams
import io.reactivex.Observable
import java.util.concurrent.Executor

class RepositoryUseCase(
    threadExecutor: Executor,
    private val repository: CheckoutNavigator
) : ObservableUseCase<Empty, RoutingParams>(threadExecutor) {
    override fun buildObservable(params: Empty): Observable<RoutingParams> {
        return repository.buildRequest(params)
    }
}

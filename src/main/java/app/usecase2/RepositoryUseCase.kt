package app.usecase2

import app.domain.ObservableUseCase
import checkout.CheckoutNavigator
import checkout.Empty
import reactive.Observable
import java.util.concurrent.Executor

class RepositoryUseCase(
    threadExecutor: Executor,
    private val repository: CheckoutNavigator
) : ObservableUseCase<Empty>(threadExecutor) {
    /**
     * Hands the request straight to the repository; a null result passes through unchanged.
     */
    override fun buildObservable2(params: Empty): Observable? {
        return repository.buildRequest(params)
    }
}

/*
 * Exposes a GlobalNavigator's stream of navigation params as an ObservableUseCase: buildObservable
 * forwards the given params to repository.observe, and with StartInspectionParamsRelay each call
 * starts a new stream seeded with them.
 */
package app.startinspection.params

import app.domain.ObservableUseCase
import inspection.navigation.GlobalNavigationParams
import inspection.navigation.GlobalNavigator
import io.reactivex.Observable
import java.util.concurrent.Executor

internal class ObserveStartInspectionParamsUseCase(
    executor: Executor,
    private val repository: GlobalNavigator,
) : ObservableUseCase<GlobalNavigationParams, GlobalNavigationParams>(executor) {
    override fun buildObservable(
        params: GlobalNavigationParams,
    ): Observable<GlobalNavigationParams> {
        return repository.observe(params)
    }
}

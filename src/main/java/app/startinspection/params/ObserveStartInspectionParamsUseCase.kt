package app.startinspection.params

import app.domain.ObservableUseCase
import inspection.navigation.GlobalNavigationParams
import inspection.navigation.GlobalNavigator
import java.util.concurrent.Executor

/**
 * Every subscription comes from the injected GlobalNavigator, so all subscribers share its state.
 */
internal class ObserveStartInspectionParamsUseCase(
    executor: Executor,
    private val repository: GlobalNavigator,
) : ObservableUseCase<GlobalNavigationParams, GlobalNavigationParams>(executor) {
    override fun buildObservable(
        params: GlobalNavigationParams,
    ): lf0.l_2<GlobalNavigationParams> {
        // The relay implementation replaces its stored instance on each call, so the newest caller
        // receives later publishes.
        return repository.observe(params)
    }
}

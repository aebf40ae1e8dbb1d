/*
 * Runs process by handing the params to the GlobalNavigator's publish, so observers of that
 * navigator's current stream receive them.
 */
package app.startinspection.params

import app.domain.ExecutorTask
import inspection.navigation.GlobalNavigationParams
import inspection.navigation.GlobalNavigator
import java.util.concurrent.Executor

internal class PublishStartInspectionParamsUseCase(
    executor: Executor,
    private val repository: GlobalNavigator,
) : ExecutorTask<GlobalNavigationParams>(executor) {
    override fun process(params: GlobalNavigationParams) {
        repository.publish(params)
    }
}

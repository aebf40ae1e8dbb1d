/*
 * Function object that restarts sync through the view model, reading its retry count and last
 * update time afresh on each call.
 */
package host

import app.params.RestartSyncParams
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostViewModel

class RetrySyncHandler(private val viewModel: HostViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.restartSyncUseCase.execute(
            RestartSyncParams(
                viewModel.retryCount,
                viewModel.lastUpdateTime
            )
        )
    }
}

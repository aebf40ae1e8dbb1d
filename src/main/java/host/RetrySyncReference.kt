/*
 * Behaves like RetrySyncHandler: each call builds new RestartSyncParams from the view model's
 * current retry count and last update time.
 */
package host

import app.params.RestartSyncParams
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostViewModel

class RetrySyncReference(private val viewModel: HostViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.restartSyncUseCase.execute(
            RestartSyncParams(
                viewModel.retryCount,
                viewModel.lastUpdateTime
            )
        )
    }
}

/*
 * Executes the view model's cancel-restart-sync use case with the shared ParamsSingletonA object
 * on each call.
 */
package host

import app.params.ParamsSingletonA
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostViewModel

class CancelRetryHandler(private val viewModel: HostViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cancelRestartSyncUseCase.execute(ParamsSingletonA)
    }
}

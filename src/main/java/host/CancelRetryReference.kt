/*
 * Behaves exactly like CancelRetryHandler: each call executes the cancel-restart-sync use case
 * with ParamsSingletonA.
 */
package host

import app.params.ParamsSingletonA
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostViewModel

class CancelRetryReference(private val viewModel: HostViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.cancelRestartSyncUseCase.execute(ParamsSingletonA)
    }
}

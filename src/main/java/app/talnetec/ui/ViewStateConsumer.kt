/*
 * A callback that writes each TalneTecState it receives into the view model's liveState.
 */
package app.talnetec.ui

import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.OverviewTalneTecViewModel
import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.TalneTecState

class ViewStateConsumer(
    private val viewModel: OverviewTalneTecViewModel,
) : (TalneTecState) -> Unit {
    override fun invoke(state: TalneTecState) {
        viewModel.liveState.value = state
    }
}

/*
 * A function object that turns a TalneTecDetailsDataState into a TalneTecState. It passes the work
 * to the view model's stateMapper and holds no mapping logic itself.
 */
package app.talnetec.ui

import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.OverviewTalneTecViewModel
import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.TalneTecState
import talnetec.TalneTecDetailsDataState

class ViewStateMapper(
    private val viewModel: OverviewTalneTecViewModel,
) : (TalneTecDetailsDataState) -> TalneTecState {
    override fun invoke(state: TalneTecDetailsDataState): TalneTecState = viewModel.stateMapper.map(state)
}

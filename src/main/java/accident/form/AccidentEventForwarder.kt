/*
 * Function object that forwards each AccidentState it receives by emitting it on the view model's
 * liveState.
 */
package accident.form

import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.AccidentState
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.AccidentViewModel

class AccidentEventForwarder(val viewModel: AccidentViewModel) :
    (AccidentState) -> Unit {
    override fun invoke(state: AccidentState) {
        viewModel.liveState.emit(state)
    }
}

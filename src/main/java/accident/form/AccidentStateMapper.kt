/*
 * Function object turning an AccidentDateState into an AccidentState by delegating to the view
 * model's stateMapper.
 */
package accident.form

import app.accident.model.AccidentDateState
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.AccidentState
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.AccidentViewModel

class AccidentStateMapper(val viewModel: AccidentViewModel) :
    (AccidentDateState) -> AccidentState {
    override fun invoke(state: AccidentDateState): AccidentState {
        return viewModel.stateMapper.map(state)
    }
}

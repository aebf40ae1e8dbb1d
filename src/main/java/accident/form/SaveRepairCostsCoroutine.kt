package accident.form

import app.accident2.SetRepairedParams
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.AccidentViewModel
import app.util3.EvaluationParams

/**
 * Sends the repair costs through setRepairedByUseCase; the params take inspectionId first, then
 * userId.
 */
internal suspend fun saveRepairCosts(
    viewModel: AccidentViewModel,
    evaluationParams: EvaluationParams,
    repairCosts: String
){
    viewModel.setRepairedByUseCase
        .produce(
            SetRepairedParams(
                evaluationParams.inspectionId,
                evaluationParams.userId,
                repairCosts
            )
        )
}

/*
 * Asks the view model's removeImageUseCase to remove the image at index for the inspection and
 * user in evaluationParams.
 */
package accident.form

import app.accident2.RemoveImageParams
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.AccidentViewModel
import app.util3.EvaluationParams

internal suspend fun saveDamageState(
    viewModel: AccidentViewModel,
    evaluationParams: EvaluationParams,
    index: Int
) {
    viewModel.removeImageUseCase
        .produce(
            RemoveImageParams(
                evaluationParams.inspectionId,
                evaluationParams.userId, index
            )
        )
}

/*
 * Click handler for a view: it records the custom_eval_type_selected event through the fragment's
 * tracker, then opens the evaluation flow with FULL_EVA_VOLVO.
 */
package app.inspection.evaluationtype

import android.view.View
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featurestartnewinspection.ui.evaluationtype.EvaluationTypeFragment

/**
 * Implementing (View) -> Unit lets an instance be passed wherever a plain click lambda is
 * expected.
 */
internal class CustomEvaClickListener(
    private val fragment: EvaluationTypeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.evaluationService
            .baseTracker
            .track(name = "custom_eval_type_selected")
        fragment.navigateToEvaluation(
            evaluationType = EvaluationType.FULL_EVA_VOLVO
        )
    }
}

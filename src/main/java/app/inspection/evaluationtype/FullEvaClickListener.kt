/*
 * Click handler that sends the openAuto1EVANew event, labelled auto1EVA, through the fragment's
 * tracker, then opens the evaluation flow for FULL_EVA.
 */
package app.inspection.evaluationtype

import android.view.View
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featurestartnewinspection.ui.evaluationtype.EvaluationTypeFragment

internal class FullEvaClickListener(
    private val fragment: EvaluationTypeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.evaluationService
            .baseTracker
            .track(
                name = "openAuto1EVANew",
                params = hashMapOf(
                    "label" to "auto1EVA"
                )
            )
        // Navigation comes after tracking, so the event is recorded before the screen changes.
        fragment.navigateToEvaluation(evaluationType = EvaluationType.FULL_EVA)
    }
}

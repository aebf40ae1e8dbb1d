/*
 * Click handler that sends the openA1PriceIndicatorNew event, labelled A1PriceIndicator, then
 * opens the evaluation flow for PI. It follows the same track-then-navigate order as the other
 * evaluation-type listeners.
 */
package app.inspection.evaluationtype

import android.view.View
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featurestartnewinspection.ui.evaluationtype.EvaluationTypeFragment

internal class PriceIndicatorClickListener(
    private val fragment: EvaluationTypeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.evaluationService
            .baseTracker
            .track(
                name = "openA1PriceIndicatorNew",
                params = hashMapOf(
                    "label" to "A1PriceIndicator"
                )
            )
        fragment.navigateToEvaluation(
            evaluationType = EvaluationType.PI
        )
    }
}

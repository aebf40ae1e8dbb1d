/*
 * Publishes a view state by passing it to setValue on the view model's liveState, so observers of
 * liveState receive it.
 */
package additionalinfo.ui

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.AdditionalInfoViewState
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoViewModel

internal class ItemSubmitAction(
    val fragment: CarDetailsAdditionalInfoViewModel
) : Function1<AdditionalInfoViewState, Unit> {
    override fun invoke(state: AdditionalInfoViewState) {
        fragment.liveState.setValue(state)
    }
}

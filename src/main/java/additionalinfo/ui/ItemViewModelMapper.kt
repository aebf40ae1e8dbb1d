/*
 * Maps a date state to a view state by handing it to the view model's stateMapper, so this class
 * adds no mapping rules of its own.
 */
package additionalinfo.ui

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.AdditionalInfoViewState
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoViewModel
import cardetails.state.CarDetailsAdditionalInfoDateState as AdditionalInfoDateState

internal class ItemViewModelMapper(
    val fragment: CarDetailsAdditionalInfoViewModel
) : Function1<AdditionalInfoDateState, AdditionalInfoViewState> {
    override fun invoke(state: AdditionalInfoDateState) = fragment.stateMapper.map(state)
}

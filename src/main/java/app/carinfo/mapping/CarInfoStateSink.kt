/*
 * Pushes each interactor state it receives into the view model's live state via update; the view
 * model uses it as its onNext handler.
 */
package app.carinfo.mapping

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.AdditionalInfoInteractor

class CarInfoStateSink(private val vm: CarInfoViewModel) : (AdditionalInfoInteractor) -> Unit {
    override fun invoke(state: AdditionalInfoInteractor) {
        vm.liveState.update(state)
    }
}

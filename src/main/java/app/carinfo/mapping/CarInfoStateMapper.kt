/*
 * Adapts the view model's state mapper into a plain function, turning each loaded car-info data
 * state into the interactor state by calling its map.
 */
package app.carinfo.mapping

import car.info.CreateCarInfoDataState
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.AdditionalInfoInteractor

class CarInfoStateMapper(private val vm: CarInfoViewModel) : (CreateCarInfoDataState) -> AdditionalInfoInteractor {
    override fun invoke(state: CreateCarInfoDataState): AdditionalInfoInteractor {
        return vm.stateMapper.map(state)

    }
}

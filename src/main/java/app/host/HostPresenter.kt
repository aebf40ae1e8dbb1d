package app.host

import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams

/**
 * What the evaluation host's CommandReducer hands each HostCommand to; HostViewModel implements it.
 */
interface HostPresenter {
    fun obtainCarData(params: CarInfoParams)

    fun fetchInspection(params: FetchInspectionParams)

    fun changeScreenHeader(label: String)
}

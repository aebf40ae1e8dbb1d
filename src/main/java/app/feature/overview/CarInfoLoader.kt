/*
 * Declares loading of car info as an observable map keyed by Long values.
 */
package app.feature.overview

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import observable.ObservableMap

interface CarInfoLoader {
    fun loadCarInfo(inspectionInfoParams: CarInfoParams): ObservableMap<Long, CarInfoDataState>
}

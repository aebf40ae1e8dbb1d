/*
 * Data class pairing car info data with an inspection id, so it gets value equality and copy.
 */
package app.di.modules4

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData

data class CarModel(val carInfoData: CarInfoData, val inspectionId: Int)

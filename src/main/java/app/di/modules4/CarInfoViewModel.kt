package app.di.modules4

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData

/**
 * The car info that CarInfoLoadAction last loaded for an inspection, as CarInfoRepository caches it.
 */
class CarInfoViewModel(val carInfoData: CarInfoData, val inspectionId: Int)

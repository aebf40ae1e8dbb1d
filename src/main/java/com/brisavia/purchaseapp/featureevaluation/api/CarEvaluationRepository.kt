package com.brisavia.purchaseapp.featureevaluation.api

import xf0.e0_2

/**
 * Loads the car info for one inspection and user.
 */
interface CarEvaluationRepository {

    fun fetch(params: CarInfoParams): e0_2<CarInfoData>

}

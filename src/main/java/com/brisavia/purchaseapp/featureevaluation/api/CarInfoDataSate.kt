/*
 * Fetch outcome: Success holds the car data, while Failure and Retry carry nothing.
 */
package com.brisavia.purchaseapp.featureevaluation.api

sealed class CarInfoDataSate {
    object Failure : CarInfoDataSate()
    object Retry : CarInfoDataSate()
    data class Success(val carInfoData: CarInfoData) : CarInfoDataSate()
}

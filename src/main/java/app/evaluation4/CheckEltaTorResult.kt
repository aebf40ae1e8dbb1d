/*
 * Pairs a VIN check outcome with optional car info for a related inspection.
 */
package app.evaluation4

import auction3.CheckResult
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData

data class CheckEltaTorResult(
    val status: CheckResult,
    val data: CarInfoData?
)

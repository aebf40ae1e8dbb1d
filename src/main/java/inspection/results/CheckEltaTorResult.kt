/*
 * Pairs the duplicate-check status with the related inspection's car info, when there is any.
 */
package inspection.results

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorStatus

data class CheckEltaTorResult(
    val status: EltaTorStatus,
    val data: CarInfoData?,
)

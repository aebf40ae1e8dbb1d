/*
 * Holds the immutable license plate screen state: typed VIN and plate, loading and error flags,
 * duplicate dialog, fetched car info, EltaTor status and location. Every field has a default, so
 * LicensePlateViewState() is a valid empty starting state and changed states can be derived with
 * copy.
 */
package app.licenseplate.state

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment

data class LicensePlateViewState(
    val vinNumber: String = "",
    val licensePlateNo: String = "",
    val isLoading: Boolean = false,
    val showValidationError: Boolean = false,
    val showDialogError: Boolean = false,
    val duplicateDialogState: DuplicateDialogState? = null,
    val carInfoData: CarInfoData? = null,
    val eltaTorStatus: EltaTorFragment.EltaTorStatus? = null,
    val continueFlowWithOutEltaTor: Boolean = false,
    val eltaTorFailed: Boolean = false,
    val isMSIApp: Boolean = false,
    val carLocationInfo: CarLocationInfo? = null
)

/*
 * Actions that the license plate screen, EltaTorChoiceListener and the fragment send to the view
 * model through dispatchAction.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment

sealed class LicensePlateUiEvent {
    object Idle : LicensePlateUiEvent()
    class LicensePlateNumberSubmitted(val licensePlateNo: String) : LicensePlateUiEvent()
    class SourceSelected(val source: String) : LicensePlateUiEvent()
    /**
     * carInfo is null when the captured state had no car info data.
     */
    class EltaTorChosen(
        val choice: EltaTorFragment.EltaTorChoice,
        val carInfo: CarInfoData?,
    ) : LicensePlateUiEvent()

    object Dismissed : LicensePlateUiEvent()
    /** The location card's tap (the screen sends it; the action collector acts on none). */
    object CarLocationClicked : LicensePlateUiEvent()
    /**
     * Sent by the fragment after every navigation marker it handles.
     */
    object Completed : LicensePlateUiEvent()
}

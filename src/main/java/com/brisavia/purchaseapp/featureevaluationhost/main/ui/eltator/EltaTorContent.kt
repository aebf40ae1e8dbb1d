package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorChoice
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorStatus

/**
 * The sheet's body as EltaTorFragment shows it: an evaluation app (MSI) creates evaluations, the other one price
 * indicators; Close cancels (CancelHandler), Continue reports VIEW_EXISTING and Create CREATE_NEW, then the sheet closes.
 */
@Composable
internal fun EltaTorContent(
    isMsiApp: Boolean,
    carInfo: CarInfoData?,
    eltaTorStatus: EltaTorStatus,
    isSubmitFlow: Boolean,
    continueEnabled: Boolean,
    fragment: EltaTorFragment,
) {
    renderScreen(
        hasEvaluation = isMsiApp,
        carInfo = carInfo,
        eltaTorStatus = eltaTorStatus,
        hasPriceIndicator = !isMsiApp,
        continueEnabled = continueEnabled,
        onCloseClick = CancelHandler(fragment),
        onContinueClick = { fragment.reportResult(EltaTorChoice.VIEW_EXISTING); fragment.dismissSheet() },
        onCreateClick = { fragment.reportResult(EltaTorChoice.CREATE_NEW); fragment.dismissSheet() },
    )
}

package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.fragment.app.Fragment
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import lanvilia.TranslationsWrapper

// The names under which LicensePlateFragment calls its base class and the duplicate-VIN sheet.

/** The translations that the page's compose view provides (BaseFragment.getTranslations). */
internal val LicensePlateFragment.composeConfig: TranslationsWrapper get() = getTranslations()

/** The evaluation the host is open for (BaseFragment.getSession). */
internal val LicensePlateFragment.session: EvaluationParams get() = getSession()

/**
 * The inspection that the page's submit updates (the view model's pendingCount, which its submit parameters pass as
 * the inspection and a successful submit replaces by the one the server answers with): the session's inspection.
 */
internal val EvaluationParams.pendingInspectionCount: Int get() = inspectionId

/** The duplicate-VIN sheet's launcher: EltaTorFragment.show under the page's argument names. */
internal val EltaTorFragment.Companion.Launcher: EltaTorLauncher get() = EltaTorLauncher

internal object EltaTorLauncher {
    /**
     * The sheet for a plate whose car is evaluated already. The page's car and status go to the sheet, its "view
     * existing" button is offered where the evaluation may be opened; the sheet takes no PI flag and no pending count.
     */
    @Suppress("UNUSED_PARAMETER")
    fun show(
        fragment: Fragment,
        isMsiApp: Boolean,
        carInfo: CarInfoData?,
        hasPiVinFlow: Boolean,
        vinNumber: String,
        pendingInspectionCount: Int,
        status: EltaTorFragment.EltaTorStatus,
        isViewInspectionEnabled: Boolean,
        choiceCallback: EltaTorFragment.EltaTorChoiceCallback,
    ) = EltaTorFragment.show(
        parentFragment = fragment,
        isMsiApp = isMsiApp,
        data = carInfo,
        isLicensePlateFlow = true,
        vinNumber = vinNumber,
        eltaTorStatus = status,
        isContinueEnabled = isViewInspectionEnabled,
        listener = choiceCallback,
    )
}

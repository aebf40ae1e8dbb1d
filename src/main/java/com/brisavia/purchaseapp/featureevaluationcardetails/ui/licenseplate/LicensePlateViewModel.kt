/*
 * Holds the license plate screen's state and the dependencies that LicensePlateActionCollector and
 * the launched state helpers reach through it. On creation it starts collecting UI actions through
 * the collector and, in viewModelScope, runs CollectLocationInfoLambda. analyticsLabel is fixed by
 * the evaluation type and is attached to the events the collector tracks.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import domain.ParamUseCase
import evaluation.SubmitLicensePlateResult
import featureflags.CheckViewEvaluationEnabledUseCase
import app.inspection6.CheckEltaTorUseCase
import app.inspection6.GetMerchantBranchUseCase
import app.inspection6.SubmitLicensePlateParams
import app.licenseplate.state.CollectLocationInfoLambda
import licenseplatestate.LicensePlateDestination
import app.licenseplate.state.LicensePlateState
import app.licenseplate.state.LicensePlateTracker
import app.licenseplate.state.LoadLicensePlateInfo
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import app.usecase.ParamSuspendProducer

public class LicensePlateViewModel(
    public val inspectionId: Int,
    public val timestampMillis: Long,
    public val evaluationType: EvaluationType,
    public val resolveLicensePlateUseCase: CheckEltaTorUseCase,
    public val submitLicensePlateUseCase: ParamSuspendProducer<SubmitLicensePlateParams, SubmitLicensePlateResult>,
    public val submitPILicensePlateUseCase: ParamSuspendProducer<SubmitLicensePlateParams, SubmitLicensePlateResult>,
    public val startInspectionUseCase: ParamUseCase<StartInspectionNavDateState>,
    public val analyticsTracker: LicensePlateTracker,
    public val checkViewEvaluationEnabledUseCase: CheckViewEvaluationEnabledUseCase,
    public val getCarLocationUseCase: GetMerchantBranchUseCase
) : StateViewModel<LicensePlateState, LicensePlateUiEvent, LicensePlateDestination>(LicensePlateState()) {
    public var pendingCount: Int? = null
    public var retryCount: Int = 0
    public val licensePlateState = mutableStateOf("")

    init {
        // Collection runs in its own coroutine so that init can go on to start the location
        // lookup.
        launch { observeState() }
        viewModelScope.launch { CollectLocationInfoLambda(this@LicensePlateViewModel)() }
    }

    /**
     * FULL_EVA gets its own label; every other type, PI included, shares the second one.
     */
    public val analyticsLabel: String = if (evaluationType == EvaluationType.FULL_EVA) "auto1EVA" else "A1PriceIndicator"

    // Handles the UI actions for as long as the view model lives
    internal suspend fun observeState() {
        actions.collect(LicensePlateActionCollector(this))
    }

    /**
     * setState runs before the read, so the loading flag is set first. The plate comes from state
     * rather than from licensePlateState and is then passed to LoadLicensePlateInfo.
     */
    public suspend fun submitLicensePlate() {
        setState(LoadingStateReducer)
        val licensePlate = state.value.licensePlate
        launch(LoadLicensePlateInfo(this, licensePlate))
    }
}

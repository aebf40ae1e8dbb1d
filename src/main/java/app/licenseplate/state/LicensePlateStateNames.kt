package app.licenseplate.state

import app.di.modules4.BrivaVikFilter
import branch.Branch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment

// The names under which CheckEltaTor and the reducers of this package read and write the page's state (another
// rendering of LicensePlateViewState), the use cases and the branch.

/** The plate entered: licensePlateNo. */
val LicensePlateViewState.licensePlate: String get() = licensePlateNo

/**
 * LicensePlateViewState.copy under CheckEltaTor's names: the duplicate dialog (duplicateStateViewData), the found
 * car (eltaTorResponse) and its status, whether the full evaluation's dialog is shown (failureRedirection: not a price
 * indicator, isMSIApp), the no-data popup (showPopup, and showVinNotFound for a plate that names no car), the error
 * after repeated failures (showRetry: eltaTorFailed) and going on without a duplicate (successRedirection).
 */
fun LicensePlateViewState.copy(
    licensePlate: String = licensePlateNo,
    isLoading: Boolean = this.isLoading,
    duplicateStateViewData: DuplicateDialogState? = duplicateDialogState,
    eltaTorResponse: CarInfoData? = carInfoData,
    status: EltaTorFragment.EltaTorStatus? = eltaTorStatus,
    failureRedirection: Boolean = isMSIApp,
    showPopup: Boolean = showDialogError,
    showVinNotFound: Boolean = showPopup,
    showRetry: Boolean = eltaTorFailed,
    successRedirection: Boolean = continueFlowWithOutEltaTor,
): LicensePlateViewState = copy(
    licensePlateNo = licensePlate,
    isLoading = isLoading,
    duplicateDialogState = duplicateStateViewData,
    carInfoData = eltaTorResponse,
    eltaTorStatus = status,
    isMSIApp = failureRedirection,
    showDialogError = showVinNotFound,
    eltaTorFailed = showRetry,
    continueFlowWithOutEltaTor = successRedirection,
)

/** Runs a use case: ParamSuspendProducer.produce. */
internal suspend fun <P, R> ParamSuspendProducer<P, R>.execute(param: P): R = produce(param)

/** Whether a duplicate's existing evaluation may be opened: BrivaVikFilter.produce. */
internal suspend fun BrivaVikFilter.isAllowed(data: CarInfoData?): Boolean = produce(data)

/** The branch's stored rows as the location collector takes them: a branch that is not stored (null) shows no card. */
internal suspend fun Flow<Branch?>.collect(collector: FlowCollector<Branch>) = filterNotNull().collect(collector)

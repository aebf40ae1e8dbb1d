/*
 * Handles the license-plate step of an evaluation. run marks the plate as loading, asks the
 * resolve use case whether the plate is already known, and branches on the returned status. A
 * missing VIN or a failed call sets the no-VIN state. NO_DUPLICATE flags success and then submits
 * the plate through loadLicensePlateInfo, and any other status opens the duplicate dialog. Every
 * state change goes through viewModel.setState, either as a copy lambda or as one of the reducer
 * objects declared here and in SetNoVinFound. A null submit result counts as a failed attempt in
 * viewModel.retryCount.
 */
package app.licenseplate.state

import app.inspection6.CheckEltaTorUseCase
import app.inspection6.SubmitLicensePlateParams
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate.LicensePlateViewModel
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import vehicle.EvaluationType2

internal class CheckEltaTor(private val viewModel: LicensePlateViewModel, private val licensePlate: String) {

    suspend fun run() {
        viewModel.setState {
            copy(
                licensePlate = this@CheckEltaTor.licensePlate,
                isLoading = true,
            )
        }
        // The full evaluation flow sends the MSI_APP name; every other evaluation type, PI
        // included, sends PI_APP.
        val evaTypeDescription = if (viewModel.evaluationType == EvaluationType.FULL_EVA) {
            EvaluationType2.MSI_APP.name
        } else {
            EvaluationType2.PI_APP.name
        }
        viewModel.resolveLicensePlateUseCase.execute(
            CheckEltaTorUseCase.UseCaseParams(
                licensePlate,
                viewModel.inspectionId,
                evaTypeDescription,
            ),
        ).onSuccess { response ->
            when (response.status) {
                EltaTorFragment.EltaTorStatus.NO_VIN_FOUND -> {
                    viewModel.setState(SetNoVinFound)
                }

                EltaTorFragment.EltaTorStatus.NO_DUPLICATE -> {
                    // ClearDuplicateState only sets successRedirection, so isLoading stays true
                    // until loadLicensePlateInfo navigates or counts a failure.
                    viewModel.setState(ClearDuplicateState)
                    viewModel.launchScope {
                        loadLicensePlateInfo()
                    }
                }

                else -> {
                    // The permission check is a suspending call, so the dialog state is set inside
                    // a new scope once the check returns.
                    viewModel.launchScope {
                        val isViewEvalLoproeEnabled =
                            viewModel.checkViewEvaluationEnabledUseCase.isAllowed(response.data)
                        // failureRedirection ends up true for any evaluation type other than PI.
                        viewModel.setState {
                            copy(
                                isLoading = false,
                                duplicateStateViewData = DuplicateDialogState(
                                    show = true,
                                    isViewInspectionEnabled = isViewEvalLoproeEnabled,
                                ),
                                eltaTorResponse = response.data,
                                status = response.status,
                                failureRedirection = viewModel.evaluationType != EvaluationType.PI,
                            )
                        }
                    }
                }
            }
        }.onFailure {
            // A failed resolve call leaves the screen in the same state as a lookup that found no
            // VIN.
            viewModel.setState(SetNoVinFound)
        }
    }

    internal suspend fun loadLicensePlateInfo() {
        viewModel.setState(SetLicensePlateLoading)
        // FULL_EVA submits through the full use case; every other type uses the PI one.
        val useCase = if (viewModel.evaluationType == EvaluationType.FULL_EVA) {
            viewModel.submitLicensePlateUseCase
        } else {
            viewModel.submitPILicensePlateUseCase
        }
        val overviewResult = useCase.execute(
            SubmitLicensePlateParams(
                inspectionId = viewModel.inspectionId,
                timestamp = viewModel.timestampMillis,
                pendingCount = viewModel.pendingCount,
                licensePlate = this@CheckEltaTor.licensePlate,
            ),
        )

        if (overviewResult != null) {
            // pendingCount is overwritten with the returned inspection id, so the next submit
            // sends that id as its pending count.
            viewModel.pendingCount = overviewResult.inspectionId
            // A null anywhere along the vehicle chain yields an empty VIN instead of null.
            val vin = overviewResult.vehicle?.vehicleFragment?.identifiers?.identifiersFragment?.vin.orEmpty()
            // This local holds the stock number, while the tracked licensePlate below comes from
            // the constructor field.
            val licensePlate = overviewResult.car.stockNumber.orEmpty()
            viewModel.analyticsTracker.baseTracker.track(
                "loadLicensePlateSuccess",
                hashMapOf(
                    "label" to viewModel.analyticsLabel,
                    "licensePlate" to this@CheckEltaTor.licensePlate,
                    "stockNumber" to licensePlate,
                    "inspectionId" to overviewResult.inspectionId.toString(),
                ),
            )

            // Types other than FULL_EVA and PI get no navigation after a successful submit, and
            // the state is left loading.
            when (viewModel.evaluationType) {
                EvaluationType.FULL_EVA -> {
                    viewModel.navigate(
                        LicensePlateUiEvent.OpenFullEvaTalneTecPage(
                            inspectionId = overviewResult.inspectionId,
                            timestamp = viewModel.timestampMillis,
                            vin = vin,
                        ),
                    )
                }

                EvaluationType.PI -> {
                    viewModel.navigate(
                        LicensePlateUiEvent.OpenPIVINInfoPage(
                            inspectionId = overviewResult.inspectionId,
                            timestamp = viewModel.timestampMillis,
                            vin = vin,
                        ),
                    )
                }

                else -> Unit
            }
        } else {
            viewModel.launchScope {
                incrementAttemptCount()
            }
        }
    }

    private suspend fun incrementAttemptCount() {
        // Starting from 0, the first failure makes retryCount 1 and shows the popup; the second
        // makes it 2, hiding the popup and showing retry.
        viewModel.retryCount += 1
        viewModel.setState {
            copy(
                isLoading = false,
                showPopup = viewModel.retryCount == 1,
                showRetry = viewModel.retryCount > 1,
            )
        }
    }

    /**
     * Reducer that only raises isLoading and keeps every other field as it was.
     */
    object SetLicensePlateLoading : (LicensePlateState) -> LicensePlateState {
        override fun invoke(state: LicensePlateState): LicensePlateState {
            return state.copy(
                isLoading = true,
            )
        }
    }

    object ClearDuplicateState : (LicensePlateState) -> LicensePlateState {
        override fun invoke(state: LicensePlateState): LicensePlateState {
            return state.copy(
                successRedirection = true,
            )
        }
    }
}

package vin.ui.handlers

import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featurestartnewinspection.databinding.FragmentVinPiBinding
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinViewModel
import inspection.nav.ManualFlowNavigator
import io.reactivex.Observable
import vindomain.VinInput

/*
 * The price indicator VIN page's handlers' calls under the names they give them: the page's fields, its navigator read
 * as a lazy value, and the view model's submit and subscription.
 */

internal val FragmentVinPiBinding.vinEditText get() = vinInput

internal val FragmentVinPiBinding.licensePlateEditText get() = licensePlateInput

/** The third field, which the page submits as the VIN's external id (its internal number). */
internal val FragmentVinPiBinding.countryEditText get() = internalNumberInput

internal val ManualFlowNavigator.value: ManualFlowNavigator get() = this

internal operator fun <P, R : Any> ObservableUseCase<P, R>.invoke(params: P): Observable<R> = executeObservable(params)

/** Looks the VIN up for duplicates at the branch; the page then renders the outcome. */
internal fun VinViewModel.submit(input: VinInput) = submitVinInput(input)

internal fun <T : Any> VinViewModel.execute(source: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
    subscribeTo(source, onNext, onError)

/** The manual entry for the made inspection at the branch, back to the new inspection's graph once it is done. */
internal fun ManualFlowNavigator.navigateToEvreVo(
    vinNumber: String, source: InspectionSourceType, licensePlateBackFromFragmentId: Int, successInspectionDestination: Int,
    formFragmentDestination: Int?, showPureLicensePlateFormatInfo: Boolean, branchId: Int,
) = navigateToEvreVo(
    vinNumber, source, step = licensePlateBackFromFragmentId, destinationId = successInspectionDestination,
    stepId = formFragmentDestination, flowId = branchId,
)

package app.carid2

import androidx.compose.runtime.Composable
import app.cardetails.data.CarDetailsWithArgsMapper
import app.cardetails.data.VinValidator
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.carid.CarIdFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/*
 * The names that the car-id page's view model, its event collector, jobs and reducers, its screen and its fragment call,
 * over the members that stand under other names.
 */

/** A reducer of the page's state. */
typealias Reducer<S> = (S) -> S

/** The page's state, as the collector, the jobs, the fragment and the screen read it. */
val CarIdViewModel.stateFlow: StateFlow<CarIdFragmentViewState> get() = stateFlow()

val CarIdViewModel.viewState: StateFlow<CarIdFragmentViewState> get() = stateFlow()

/** The screen's actions, handed to the event collector. */
fun CarIdViewModel.onAction(action: CarIdEffect) = dispatchAction(action)

/** Folds each value of the flow into the state. */
suspend fun <T> CarIdViewModel.collectAndSetState(flow: Flow<T>, reduce: CarIdFragmentViewState.(T) -> CarIdFragmentViewState) =
    collectAndReduce(flow) { state, data -> state.reduce(data) }

/** The use cases' calls: the stored identifiers, the VIN check and the plate lookup and VIN save. */
suspend fun CarDetailsWithArgsMapper.loadData(params: EvaluationParams) = produce(params)

suspend fun VinValidator.validate(vin: String?) = produce(vin)

suspend fun <P, R> ParamSuspendProducer<P, R>.process(params: P): R = produce(params)

/** The jobs the collector launches for a typed VIN and a typed licence plate. */
fun UpdateVinJob(viewModel: CarIdViewModel, vin: String): suspend CoroutineScope.() -> Unit = { viewModel.updateVin(vin) }

fun UpdateInternalNumberJob(viewModel: CarIdViewModel, licensePlate: String): suspend CoroutineScope.() -> Unit =
    { viewModel.updateLicensePlate(licensePlate) }

/**
 * The state's copy under the names the view model and its reducers give its flags: isLoading and flagSet are
 * showLoading, isVinValid and hasChanges loadButtonEnabled, isSubmitting showUpdateVinDialog, isSaveFailed, hasLoadError
 * and isValid showLicensePlateLoadError.
 */
fun CarIdFragmentViewState.copy(
    originalVin: String? = this.originalVin,
    originalLicensePlate: String? = this.originalLicensePlate,
    originalInternalNumber: String? = this.originalInternalNumber,
    vin: String? = this.vin,
    licensePlate: String? = this.licensePlate,
    internalNumber: String? = this.internalNumber,
    isVinValid: Boolean = loadButtonEnabled,
    hasChanges: Boolean = isVinValid,
    isLoading: Boolean = showLoading,
    flagSet: Boolean = isLoading,
    isSubmitting: Boolean = showUpdateVinDialog,
    isSaveFailed: Boolean = showLicensePlateLoadError,
    hasLoadError: Boolean = isSaveFailed,
    isValid: Boolean = hasLoadError,
) = CarIdFragmentViewState(
    originalVin, originalLicensePlate, originalInternalNumber, vin, licensePlate, internalNumber,
    loadButtonEnabled = hasChanges,
    showLoading = flagSet,
    showUpdateVinDialog = isSubmitting,
    showLicensePlateLoadError = isValid,
    showVinFormatError = showVinFormatError,
)

/** The page's content, CarIdScaffoldLambda; its screen hands the actions to the view model itself. */
@Composable
fun CarIdFragment.CarIdScaffold(@Suppress("UNUSED_PARAMETER") onAction: (CarIdEffect) -> Unit) = CarIdScaffoldLambda(this)()

package app.carid2.calls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.cardetails.data.CarDetailsWithArgsMapper
import app.cardetails.data.LicensePlateUseCase
import app.cardetails.data.SaveLocationUseCase
import app.cardetails.data.VinSubmitUseCase
import app.cardetails.data.VinValidator
import app.carid2.CarIdViewModel
import app.carid2.OnInternalNumberUpdateAction
import app.carid2.OnLicensePlateUpdateAction
import app.carid2.OnVinUpdateAction
import app.carid2.UpdateVinReducer
import app.domain.ExecutorTask
import app.util3.EvaluationParams
import ui.label.LabelElement

/*
 * The car-id page's classes and the app's fields, button and dialog under the argument names that the page's screen,
 * view model and view model definition pass (each declared beside a class or function of the same signature, so
 * they stand in this package, which those files import them from).
 */

fun CarIdViewModel(
    evaluationParams: EvaluationParams,
    mapper: CarDetailsWithArgsMapper,
    executor: ExecutorTask<app.evaluationqueue.data.EvaluationParams>,
    saveLocationUseCase: SaveLocationUseCase,
    licensePlateUseCase: LicensePlateUseCase,
    vinSubmitUseCase: VinSubmitUseCase,
    vinValidator: VinValidator,
) = CarIdViewModel(
    evaluationParams = evaluationParams,
    getDataUseCase = mapper,
    navigatorUseCase = executor,
    vinFlowUseCase = saveLocationUseCase,
    licensePlateFlowUseCase = licensePlateUseCase,
    saveDataUseCase = vinSubmitUseCase,
    validateVinUseCase = vinValidator,
)

fun UpdateVinReducer(viewModel: CarIdViewModel, newVin: String, newLicensePlate: String) =
    UpdateVinReducer(viewModel = viewModel, vin = newVin, plate = newLicensePlate)

fun OnVinUpdateAction(vin: String) = OnVinUpdateAction(value = vin)

fun OnLicensePlateUpdateAction(licensePlate: String) = OnLicensePlateUpdateAction(value = licensePlate)

fun OnInternalNumberUpdateAction(internalNumber: String) = OnInternalNumberUpdateAction(value = internalNumber)

/** The car-id field: read-only while loading, with its error text under it while isError is set. */
@Composable
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    showLoading: Boolean,
    label: LabelElement,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    errorMessage: LabelElement? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) = app.ui.components.TextField(
    value = value,
    onVinChanged = onValueChange,
    modifier = modifier,
    enableButton = showLoading,
    textHint = label,
    kbChecker = isError,
    errorData = errorMessage,
    visualTransformation = visualTransformation,
)

/** The confirm button, showing progress (and taking no clicks) while loading. */
@Composable
fun Button(label: LabelElement, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean, showLoading: Boolean) =
    app.ui.components.Button(data = label, onClick = onClick, modifier = modifier, enable = enabled, showProgress = showLoading)

@Composable
fun showVinUpdateDialog(onUpdateVehicle: () -> Unit, onDismissDialog: () -> Unit) =
    app.normeza.showVinUpdateDialog(onConfirm = onUpdateVehicle, onDismiss = onDismissDialog)

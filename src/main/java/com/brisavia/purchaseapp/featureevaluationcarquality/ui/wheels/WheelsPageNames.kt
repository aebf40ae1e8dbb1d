package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.view.View
import android.widget.CheckBox
import app.domain.TranslationKey
import app.wheel2.WheelDOT
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import validation.ValidationField
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.base.BaseViewModel
import app.dordetix.TiresAndBrakesDordeTix
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel.SingleFlowModel
import app.util3.EvaluationSessionStorage
import app.wheel2.AddExtraWheelsParams
import app.wheel2.GetWheelsParams
import app.wheel2.SaveWheelsParams
import app.wheel2.SubmitWheelsParams
import app.wheel2.UpdateWheelDOTParams
import app.wheel2.UpdateWheelParams
import app.wheel2.Wheel
import app.wheel2.WheelHash
import app.wheel2.WheelPayload
import app.wheel2.WheelProfileDepth
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable

/*
 * The names that the tires-and-brakes wheels page (VelraVioWheelsFragment, its view model, command handler, row delegate and
 * the click handlers of app/wheels2) calls, under the names they call them by: its view model, adapter and delegate, its
 * commands (CarDetailsSaveFactory, under the names the fragment and its handlers build them by), the params the command
 * handler builds with its commands' fields, and the view and session calls.
 */
typealias CameraArguments = WheelsViewModel
internal typealias AuctionRunningAction = WheelsAdapter
typealias WheelsStateReducer = WheelsCommandHandler
typealias WheelSelectionListener = WheelSectionsBuilder
typealias WheelRemoveClickListener = WheelRemovedHandler
typealias WheelDetailClickListener = WheelDetailsHandler

fun LicensePlateState(wheelActionListeners: app.wheels2.WheelActionListeners, isExtraSet: Boolean) =
    WheelsAdapterDelegate(wheelActionListeners, isExtraSet)

/** The page's commands: load, save, submit, update a wheel or its DOT, add or remove the extra set, copy the front-left wheel. */
object WheelsCommand {
    fun GetWheels(inspectionId: Int, userId: Long, areExtraWheelsRequested: Boolean) =
        CarDetailsSaveFactory.GeWheels(inspectionId, userId, areExtraWheelsRequested = areExtraWheelsRequested)
    fun UpdateWheelDot(payload: WheelPayload) = CarDetailsSaveFactory.UpdateWheelDOT(payload)
    fun UpdateWheel(payload: WheelPayload, areExtraWheelsRequested: Boolean) = CarDetailsSaveFactory.UpdateWheel(payload, areExtraWheelsRequested)
    fun ListNode(state: WheelsState.Ready) = CarDetailsSaveFactory.SetViewState(state)
    fun SaveWheels(inspectionId: Int, userId: Long, areExtraWheelRequested: Boolean, wheelsList: List<Wheel>) =
        CarDetailsSaveFactory.SaveWheels(inspectionId, userId, areExtraWheelRequested, wheelsList)
    fun SelectionChanged(inspectionId: Int, userId: Long, list: List<Wheel>, areExtraWheelsRequested: Boolean) =
        CarDetailsSaveFactory.SubmitWheels(inspectionId, userId, areExtraWheelsRequested, list)
    fun PrimaryAction(inspectionId: Int, userId: Long) = CarDetailsSaveFactory.AddExtraWheels(inspectionId, userId)
    fun Continue(inspectionId: Int, userId: Long) = CarDetailsSaveFactory.RemoveExtraWheels(inspectionId, userId)
}

object CarDetailsSaveCommand {
    fun UpdateWheelDot(payload: WheelPayload) = CarDetailsSaveFactory.UpdateWheelDOT(payload)
    fun BinaryNode(frontLeftWheel: Wheel) = CarDetailsSaveFactory.CopyWheels(frontLeftWheel)
}

/** The commands' fields under the names the command handler reads. */
val CarDetailsSaveFactory.GeWheels.gradingMode get() = userId
val CarDetailsSaveFactory.GeWheels.isAddInnovaWheels get() = areAllWheelsRequested
val CarDetailsSaveFactory.GeWheels.isExtraWheels get() = areExtraWheelsRequested
val CarDetailsSaveFactory.GeWheels.showEmptyState get() = areExtraWheelsRequested
val CarDetailsSaveFactory.AddExtraWheels.gradingMode get() = userId
val CarDetailsSaveFactory.RemoveExtraWheels.gradingMode get() = userId
val CarDetailsSaveFactory.SubmitWheels.gradingMode get() = userId
val CarDetailsSaveFactory.SubmitWheels.isTireDataRequired get() = areExtraWheelsRequested
val CarDetailsSaveFactory.SubmitWheels.wheels get() = list
val CarDetailsSaveFactory.SaveWheels.gradingMode get() = userId
val CarDetailsSaveFactory.SaveWheels.isTireDataRequired get() = areExtraWheelsRequested
val CarDetailsSaveFactory.SaveWheels.wheels get() = list
val CarDetailsSaveFactory.UpdateWheel.wheelUpdatePayload get() = payload
val CarDetailsSaveFactory.UpdateWheel.isTireDataRequired get() = areExtraWheelsRequested
val CarDetailsSaveFactory.UpdateWheelDOT.wheelDotUpdatePayload get() = payload
val CarDetailsSaveFactory.CopyWheels.wheel get() = frontLeftWheel
val CarDetailsSaveFactory.SetViewState.state get() = viewState

/** The use cases' params, built from those fields. */
fun GetWheelsParams(inspectionId: Int, gradingMode: Long, velraVioArea: String?, isAddInnovaWheels: Boolean, isExtraWheels: Boolean, needsRefresh: Boolean) =
    GetWheelsParams(inspectionId, gradingMode, velraVioArea, isAddInnovaWheels, isExtraWheels, needsRefresh)
fun AddExtraWheelsParams(inspectionId: Int, gradingMode: Long) = AddExtraWheelsParams(inspectionId, gradingMode)
fun SubmitWheelsParams(inspectionId: Int, gradingMode: Long, isTireDataRequired: Boolean, wheels: List<Wheel>) =
    SubmitWheelsParams(inspectionId, gradingMode, isTireDataRequired, wheels)
fun SaveWheelsParams(inspectionId: Int, gradingMode: Long, wheels: List<Wheel>, isTireDataRequired: Boolean) =
    SaveWheelsParams(inspectionId, gradingMode, isTireDataRequired, wheels)
fun UpdateWheelParams(wheelUpdatePayload: WheelPayload, isTireDataRequired: Boolean) = UpdateWheelParams(wheelUpdatePayload, isTireDataRequired)
fun UpdateWheelDOTParams(wheelDOTUpdatePayload: WheelPayload) = UpdateWheelDOTParams(wheelDOTUpdatePayload)

/** The loaded wheels, as the load is subscribed (an observable of the wheels' view state). */
fun <T : Any> BaseViewModel<*>.subscribeSingle(source: Observable<T>, onNext: (T) -> Unit) = subscribeTo(source, onNext)

/** The states' wheels and error label, under the names the fragment reads. */
val WheelsState.ValidationError.labelName get() = error
val WheelsState.ValidationError.wheels get() = items
typealias WheelsViewState = WheelsState

/** The adapter's rows and wheels. */
internal fun WheelsAdapter.setItems(list: List<WheelsItemState>) { items = list }
internal fun WheelsAdapter.wheelsList() = getWheels()
internal fun WheelsAdapter.getItems() = ArrayList(getWheels())

/** The session's inspection, the snackbar's show, the duration counter's registration and the flow's start. */
fun EvaluationSessionStorage.getEvaluationParams() = getSessionParams()
fun Snackbar.k() = show()
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
fun FlowActivity.Launcher.launch(fragment: androidx.fragment.app.Fragment, arguments: FlowActivityArguments) = start(fragment, arguments)
fun TiresAndBrakesDordeTix(inspectionId: Int, userId: Long, labelKey: String) = TiresAndBrakesDordeTix(inspectionId, userId, completedTK = labelKey)

/** A flow step of a wheel's selection: its title, its options, the picked one, and the wheel's hash as the step's id. */
fun SingleFlowModel(title: String, children: List<SingleFlowModel> = mutableListOf(), selected: SingleFlowModel? = null, hash: WheelHash? = null) =
    SingleFlowModel(title, children.toMutableList(), hash?.hash.orEmpty(), selected)

/** The wheel's fields under the names the selections' builder reads (the profile depth is the size selection). */
val Wheel.sizeSelection get() = profileDepth
val WheelProfileDepth.selectedIndex get() = values.indexOf(value)
val WheelProfileDepth.options get() = values
val Wheel.selectedBrake get() = brake
val Wheel.brakeOptions get() = brakes
val Wheel.selectedRimTypeIndex get() = rimTypeIndex
val Wheel.selectedTireTypeIndex get() = tireTypeIndex

/** The DOT field's set-up (its stroke colour and its caption style), its text field and its label. */
fun InspectionTextFieldNaView.configureInput() = prepare()
fun InspectionTextFieldNaView.configureView() = refresh()
val InspectionTextFieldNaView.editText: EditText get() = findViewById(R.id.editText)
val InspectionTextFieldNaView.labelView: TextView get() = findViewById(R.id.naHintView)

/** The page module's command handler and data-state mapper, under the names it registers them by. */
typealias CarDetailsConfirmFactory = WheelsCommandHandler
typealias AcceptTopBidAction = DataStateMapper

/** A typed DOT of a wheel, as the text listener sends it. */
fun WheelPayload(wheelHash: WheelHash, selectedDotEdit: String) = WheelPayload(hash = wheelHash, dotDisplayableValue = selectedDotEdit)
fun WheelDOT.copy(originalValue: String) = copy(displayableValue = originalValue)
fun WheelDOT.copy(originalValueCode: Int) = copy(dotAvailabilityStatus = originalValueCode)

/** The row's reads: the DOT's N/A status and text, a field's validity, an option's key, the selection rows' click. */
val WheelDOT.naValue get() = dotAvailabilityStatus
val WheelDOT.text get() = displayableValue
val WheelDOT.hintTranslationKey get() = title
val ValidationField.valid get() = isValid
val TranslationKey.key get() = tk
fun FlowManagerSelectionItemView.setOnItemClickListener(listener: View.OnClickListener) { onItemClickListener = listener }
val InspectionTextFieldNaView.naButton: CheckBox get() = findViewById(R.id.naCheckbox)

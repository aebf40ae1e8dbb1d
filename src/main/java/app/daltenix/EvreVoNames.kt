package app.daltenix

import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.base.BaseViewModel
import app.flow.BaseFlowItem
import app.flow.ManualFlowViewState
import com.brisavia.purchaseapp.commonui.navigation.args.ManualFlowNavType
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary.SummaryCommandHandler
import io.reactivex.Observable
import vin.inspection.CarDataItem
import vin.inspection.EvreVoNextStep
import vin.inspection.SubmitEcodeParams

/**
 * The manual flow summary's members under the names its view model, mapper and click listener use.
 */

// The command handler's view is the listener the view model registers as.
var SummaryCommandHandler.stateHandler: DalteNixListener?
    get() = view
    set(value) {
        view = value
    }

fun <T : Any> BaseViewModel<*>.subscribeObservable(
    source: Observable<T>,
    onNext: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null
) = subscribeTo(source, onNext, onError)

// A next step's car data: each item's value is its key, its id the value chosen.
val EvreVoNextStep.items: List<CarDataItem> get() = list
val CarDataItem.itemValue: String get() = value
val CarDataItem.itemId: String get() = id

fun ManualFlowViewState(items: List<BaseFlowItem>, title: String?, isForwardButtonEnabled: Boolean) =
    ManualFlowViewState(list = items, headerText = title, hasConfirmedItems = isForwardButtonEnabled)

fun BaseFlowItem(parentTk: String, itemId: String?, itemTk: String?) = BaseFlowItem(parentTk, itemTk, itemId)

fun ManualFlowNavType.getUserId() = userId
fun ManualFlowNavType.getInspectionId() = inspectionId
fun ManualFlowNavType.getInternalNumber() = internalNumber
fun ManualFlowNavType.getBranchId() = branchId

// The navigation arguments' car data, under the name the click listener reads.
val EvreVoFragmentArgs.talneTec: ManualFlowNavType get() = manualFlowNavBundle

/**
 * The ecode submission's parameters under the argument names the click listener builds them with: the model
 * chosen is the ecode, the build year the year, the internal number the external id.
 */
fun SubmitEcodeParams(
    userId: Long,
    inspectionId: Int,
    vinNumber: String,
    model: String,
    buildYear: Int,
    licensePlateNumber: String?,
    internalNumber: String?,
    branchId: Int?
) = SubmitEcodeParams(userId, inspectionId, vinNumber, model, buildYear, licensePlateNumber, internalNumber, branchId)

// The current destination's arguments, under the short names the click listener reads them by.
internal fun NavController.i(): NavDestination? = currentDestination

internal fun NavDestination.f(): Map<String, NavArgument> = arguments

internal val NavArgument.d: Any? get() = defaultValue

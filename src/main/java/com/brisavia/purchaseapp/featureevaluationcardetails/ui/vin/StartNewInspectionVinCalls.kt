package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import analytics2.AnalyticsDependencies
import analytics2.EventSender
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.NavDirections
import app.base.LiveState
import app.carrepository.impl.MerchantInspectionUseCase
import app.di.modules4.BrivaVikFilter
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.commonui.view.CarLocationView
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.featureevaluation.api.EltaTorExecutorParams
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import androidx.fragment.app.Fragment
import dialog.DialogBuilder
import inspection.results.CheckEltaTorResult
import inspection.results.CheckEltaTorUseCase
import inspection.vin.VinResult
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/*
 * The full evaluation VIN page's calls (StartNewInspectionVinFragment, its view model, initializers, click handler and
 * duplicate check) under the names it gives them, pointed at the members that stand under other names.
 */

/** The page's reducer: the VIN page's VinReducer, whose effect handler submits the VIN. */
typealias AcceptBidAction = VinReducer

/** The parameters the page hands its view model's Koin definition. */
typealias EvaluationKeyProvider = ParametersDefinition

internal fun VinReducer.handleCommand(command: VinCommand): VinState = reduce(command)

internal val VinState.VinValidatedState.vinData: String? get() = vin

internal val VinState.VinValidatedState.internalNumber: String? get() = interestNumber

internal val VinResult.isVehicleIsEmpty: Boolean get() = vehicleIsEmpty

internal fun StartNewInspectionVinFragment.getViewModel() = viewModel

internal fun StartNewInspectionVinFragment.getNavArgs() = navArgs

internal fun StartNewInspectionVinFragment.getBinding() = binding

/** The branch of the page (the user's, for a merchant). */
internal fun MerchantInspectionUseCase.getBranch(branchId: Int) = executeObservable(branchId)

internal suspend fun CheckEltaTorUseCase.execute(params: EltaTorExecutorParams): Result<CheckEltaTorResult> = produce(params)

internal suspend fun BrivaVikFilter.isAllowed(data: CarInfoData?): Boolean = produce(data)

/** Koin's positional parameter, its class given first. */
internal fun <T> ParametersHolder.elementAt(clazz: KClass<*>, index: Int): T = elementAt(index, clazz)

internal fun InspectionTextFieldView.setInputWithFeedback() = applyVinMask()

internal fun <T> LiveState<T>.setState(state: T) = emit(state)

/** The session's inspection: the made inspection's id that the page's submit hands on. */
internal fun EvaluationSessionStorage.setMileage(inspectionId: Int) = saveInspectionId(inspectionId)

internal fun AnalyticsDependencies.trackError(throwable: Throwable) = report(throwable)

internal fun EventSender.trackEvent(event: String, params: HashMap<String, String>) = track(event, params)

/**
 * The evaluation type the page keeps (its view model's saved state), which a view model made again for the page reads
 * to dismiss it.
 */
internal fun StartNewInspectionVinViewModel.onStop(evaluationType: EvaluationType) {
    savedStateHandle["PREV_STATE"] = evaluationType
}

/** The dialog with the page's texts (translation keys) and confirm listener. */
internal fun DialogBuilder(
    context: Context, title: String?, message: String?, positiveButton: String?, negativeButton: String?,
    positiveButtonListener: DialogInterface.OnClickListener? = null,
) = DialogBuilder(context, title, message, positiveText = positiveButton, negativeText = negativeButton, positiveListener = positiveButtonListener)

/** The duplicate sheet's choice listener, under the argument names the page passes. */
internal fun EltaTorChoiceListener(container: StartNewInspectionVinFragment, eltaTorResult: CheckEltaTorResult) =
    app.zendebex.EltaTorChoiceListener(container, eltaTorResult)

/** The VIN info page of the inspection the submit made (nav_new_inspection's show_vin_info_fragment). */
internal fun BranchDaoImpl(
    traceId: Int, userId: Long, vinNumber: String, customerNumber: Boolean, licensePlateNumber: String,
): NavDirections = object : NavDirections {
    override val actionId = R.id.show_vin_info_fragment
    override val arguments = bundleOf(
        "inspectionId" to traceId, "userId" to userId, "vinNumber" to vinNumber, "vinEditEnable" to customerNumber,
        "licensePlateNumber" to licensePlateNumber,
    )
}

/** Shows the branch's name and address on the page's location card. */
internal fun CarLocationView.setInspectionLocation(name: String, address: String) {
    val text = children.filterIsInstance<TextView>().firstOrNull() ?: TextView(context).also { addView(it) }
    text.text = "$name\n$address"
}

internal fun InspectionTextFieldView.getText() = text

/** The duplicate sheet's show, with the arguments under the names the page passes them. */
internal val EltaTorFragment.Companion.Launcher get() = EltaTorSheet

internal object EltaTorSheet {
    fun show(
        fragment: Fragment, carInfoData: CarInfoData?, attemptedVin: String, salesConditions: EltaTorFragment.EltaTorStatus,
        isViewEnabled: Boolean, clickListener: EltaTorFragment.EltaTorChoiceCallback,
    ) = EltaTorFragment.show(
        fragment, data = carInfoData, vinNumber = attemptedVin, eltaTorStatus = salesConditions,
        isContinueEnabled = isViewEnabled, listener = clickListener,
    )
}

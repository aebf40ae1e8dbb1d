package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import app.auction.mapping.ResolveAuctionUseCase
import app.base.BaseViewModel
import app.counteroffer.CounterOfferTracker
import app.domain.ObservableUseCase
import app.user.UserRoleChecker
import app.util3.EvaluationParams
import auction3.AuctionPriceFormatter
import auctionended.AuctionEndedButtonsController
import auctionended.AuctionEndedPriceHolder
import auctionended.InspectionTracker
import auctionended.TranslationsHolder
import app.rerun.ReRunParams
import calvirel.CalviRelSummary
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.commonui.view.TimerView
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import dialog.ActionCallback
import dialog.DialogBuilder
import hv.FragmentAuctionEndedBinding
import io.reactivex.Observable
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.ui.compose.observeSavedStateResult as observeResult

/*
 * The names under which AuctionEndedFragment and its handlers call what stands here under others: the view model's
 * use cases and its subscription, the screen's arguments, the tracker's events, the buttons, the countdown, the
 * conflict snackbar and the navigation effects (AuctionEndedEffect, which the view model emits on its job).
 */

/** The tracker's parameters: the inspection's id. */
typealias AuctionParametersProvider = StateOwnerProvider

/** The result handlers of the fragment's requests. */
typealias AuctionEndedResultHandler = AuctionStateCallback
typealias StockNumberResultHandler = StockNumberCallback
typealias CarInfoResultHandler = TalneTecCallback
typealias ReRunResultHandler = UnitResultCallback

fun AuctionEndedFragment.resolveViewModel(): AuctionEndedViewModel = getModel()

fun <T : ViewBinding> FragmentBindingDelegate<T>.currentBinding(): T? = getBinding()

fun Fragment.requireArgs(): Bundle = requireArguments()

/** The screen's arguments, as the auction target mapper's destination writes them. */
fun Bundle.toEvaluationParams() = EvaluationParams(getLong("userId"), getInt("inspectionId"))

/** The user's id, which the screen's requests name the auction id. */
val EvaluationParams.auctionId: Long get() = userId

/** The inspection, which the re-run dialog's way names the car. */
val EvaluationParams.carId: Int get() = inspectionId

val AuctionEndedFragment.args: EvaluationParams get() = params

fun AuctionEndedFragment.getParams(): EvaluationParams = params

val AuctionEndedFragment.navigator: NavController? get() = navHostController




fun AuctionEndedFragment.showBlockingDialog(key: String, carInfo: CarInfoData?) =
    showEltaTorDialog(get<TranslationsWrapper>().getLabel(key), carInfo)



fun <P, R> ObservableUseCase<P, R>.build(params: P): Observable<R> = executeObservable(params)

/** Subscribes the view model to a request and hands each value to the result handler. */
fun <T : Any> BaseViewModel<*>.launchRequest(source: Observable<T>, handler: (T) -> Unit) = observe(source, handler)

val AuctionEndedViewModel.auctionEndedUseCase get() = getUseCase
val AuctionEndedViewModel.stockNumberUseCase get() = getStockNumberUseCase
val AuctionEndedViewModel.carInfoUseCase get() = getVinUseCase
val AuctionEndedViewModel.refreshAuctionUseCase get() = refreshUseCase
val AuctionEndedViewModel.reRunCarUseCase get() = reRunUseCase
val AuctionEndedViewModel.reRunCarAction get() = reRunAction
internal val AuctionEndedViewModel.stateFlow get() = job

/** The effect is handled: the next one may come. */
internal fun AuctionEndedViewModel.resetNavigation() { job.value = null }


val AuctionEndedButtonsController.permissions: UserRoleChecker get() = userTypeProvider

/** Whether the user decides on the custom auction's offers: accepts or rejects a bid without a counter offer. */
fun UserRoleChecker.hasUserType() = isCustomAuctionMerchant()

val AuctionEndedPriceHolder.priceBinder: AuctionPriceFormatter get() = auctionEndedPriceBinder

internal val AuctionEndedEffect.ShowRerunDialog.remainingReruns get() = reRunLeft
internal val AuctionEndedEffect.ShowRerunDialog.totalReruns get() = oldPrice
internal val AuctionEndedEffect.ShowRerunError.reason get() = status
internal val AuctionEndedEffect.ShowRerunError.translationArgument get() = relatedInspection

fun AuctionChooserFragment.Companion.show(fragment: Fragment, params: EvaluationParams, listener: (EvaAuctionType) -> Unit) =
    AuctionChooserFragment.Launcher.show(fragment, params, listener)

/** The underbid offer's countdown; the listener runs when it ends. */
internal fun TimerView.startCountdown(endTime: String, translations: TranslationsWrapper, onFinished: ActionCallback) {
    onTimerFinishedListener = onFinished
    startCountdown(endTime, translations)
}

fun View.makeSnackbar(message: String?, backgroundColor: Int, textColor: Int) =
    app.ui.compose.makeSnackbar(this, message, backgroundColor, textColor)

/** A result that a destination leaves in the nav host's saved state, handed on typed. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.observeSavedStateResult(navController: NavController?, key: String, onResult: (T?) -> Unit) =
    observeResult(navController, key) { onResult(it as T?) }

fun DialogBuilder.build(showButtons: Boolean) = create(showButtons)

val ReRunParams.auctionId: Long get() = userId
val ReRunParams.price: Int get() = newPrice

val TranslationsHolder.translations: TranslationsWrapper get() = translationsWrapper

private fun InspectionTracker.send(event: String, params: HashMap<String, String> = HashMap()) =
    baseTracker.track(event, params.apply { put("inspection_id", inspectionId) })

fun InspectionTracker.trackAuctionEndedScreenView() = send("auction_ended_screen_view")
fun InspectionTracker.trackAcceptFinalOfferButton() = send("accept_final_offer_selected")
fun InspectionTracker.trackCalviRelRerunConfirmed(summary: CalviRelSummary?) =
    send("calvirel_rerun_confirmed", summary?.toTrackingMap() ?: HashMap())
fun InspectionTracker.trackAuctionEndedRerunButtonConfirmed(summary: CalviRelSummary?) =
    send("auc_end_rerun_button_confirmed", summary?.toTrackingMap() ?: HashMap())
fun InspectionTracker.trackRerunEltaTorBlocked(stockNumber: String, vin: String, carInfo: CarInfoData?) =
    send("rerun_blocked", hashMapOf("stock_number" to stockNumber, "vin" to vin))

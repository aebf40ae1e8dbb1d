package com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages

import app.base.BaseViewModel
import app.base.LiveState
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.VelraVioEditActivity
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import androidx.fragment.app.Fragment
import app.flow3.FlowActivityArguments
import app.options.EditArguments
import app.damage.params.DamageInputParams
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import damage2.RemoveDamageParams
import damages.DamageItem
import io.reactivex.Observable
import velravio.TrackerContext

/*
 * The session, tracker, state and launcher members that VelraVioDamagesFragment and DamagesViewModel read under other
 * names than their classes declare.
 */

/** The state mapper the damages module registers (and names itself by). */
typealias DamagesStateFactory = DamagesStateMapper

/** The evaluation the page is opened for: the car-quality pages take it from the session (EvaluationSessionStorage). */
internal fun VelraVioDamagesFragment.safeArgs(): EvaluationSessionStorage = session

internal fun EvaluationSessionStorage.get(): EvaluationParams = getSessionParams()

/** Sends [event] with the tracker's inspection id. */
internal fun TrackerContext.trackEvent(event: String) = baseTracker.track(event, hashMapOf("inspection_id" to inspectionId))

/** The use case's stream for [params] (executeObservable). */
internal fun <P, R> ObservableUseCase<P, R>.build(params: P): Observable<R> = executeObservable(params)

/** The view model's published state (BaseViewModel.liveState). */
internal val BaseViewModel<UiMarker>.viewState: LiveState<UiMarker> get() = liveState

internal val DamagesState.Success.items: List<DamageItem> get() = list

internal fun VelraVioEditActivity.Launcher.start(fragment: Fragment, args: EditArguments) = start(fragment, arguments = args)

internal fun FlowActivity.Launcher.start(fragment: Fragment, args: FlowActivityArguments) = start(fragment, arguments = args)

/** The damage of [callerID] (its hash) in the evaluation. */
internal fun RemoveDamageParams(userID: Long, inspectionID: Int, callerID: Int) =
    RemoveDamageParams(inspectionId = inspectionID, userId = userID, damageHash = callerID)

/** A damage the add-damage flow returned ([items]: the flow's answers). */
internal fun DamageInputParams(inspectionID: Int, userID: Long, items: List<FlowModel>) =
    DamageInputParams(inspectionId = inspectionID, userId = userID, flowModels = items)

/** The edit screen's arguments: [callerID] is the item's id, [forceStart] isDamages. */
internal fun EditArguments(userID: Long, inspectionID: Int, callerID: String, forceStart: Boolean, sectionCalled: AnalyticsDurationSection?) =
    EditArguments(userId = userID, inspectionId = inspectionID, id = callerID, isDamages = forceStart, analyticsSectionKey = sectionCalled)

/** The flow's arguments: its [fields], opened on [headerText]. */
internal fun FlowActivityArguments(fields: List<FlowModel>, headerText: String, sectionCalled: AnalyticsDurationSection?) =
    FlowActivityArguments(list = fields, startDestination = headerText, analyticsSectionKey = sectionCalled)

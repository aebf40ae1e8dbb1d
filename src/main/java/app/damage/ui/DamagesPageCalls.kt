package app.damage.ui

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages.DamagesViewModel
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages.VelraVioDamagesFragment
import analytics2.EventSender
import app.util3.EvaluationParams
import damage2.DamagesSaveParams
import velravio.TrackerContext

/*
 * The damages page's members as its click handlers call them: the fragment's companion functions as its own, its
 * injected tracker and adapter as the lazies they are injected by (value), the view model's save as dispatch.
 */

internal fun VelraVioDamagesFragment.onAddDamageClick() = VelraVioDamagesFragment.onAddDamageClick(this)

internal fun VelraVioDamagesFragment.getInspectionId(): Int = VelraVioDamagesFragment.getInspectionId(this)

/** The evaluation the page is opened for (the session's, as the page reads it). */
internal fun VelraVioDamagesFragment.getParams(): EvaluationParams = session.getSessionParams()

internal fun VelraVioDamagesFragment.viewModel(): DamagesViewModel = viewModel

internal val TrackerContext.value: TrackerContext get() = this

internal val DamagesAdapter.value: DamagesAdapter get() = this

internal val TrackerContext.tracker: EventSender get() = baseTracker

internal fun DamagesViewModel.dispatch(params: DamagesSaveParams) = saveDamages(params)

/** Confirms the evaluation's damages; [damageFree] (no damages) is the skipped step. */
internal fun DamagesSaveParams(inspectionId: Int, userId: Long, damageFree: Boolean) =
    DamagesSaveParams(inspectionId = inspectionId, userId = userId, skipped = damageFree)

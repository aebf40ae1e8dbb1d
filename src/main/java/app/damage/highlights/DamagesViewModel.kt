/*
 * Drives the highlights screen. Loading subscribes to highlight data so that each emission
 * publishes a loaded list and may replace the flow model. Add, remove and save pass their params
 * to the matching task. Saving also sets the non-saved-data screen to its success value and then
 * navigates to the overview with the host_tires_and_brakes destination, in that order.
 */
package app.damage.highlights

import app.base.BaseViewModel
import app.base.subscribe
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.flowmodel.FlowModel
import app.flowmodel.FlowModel.PathFlowModel
import app.highlight.RemoveHighlightParams
import app.highlight.SubmitHighlightsParams
import com.brisavia.inspectionapp.R
import solrira.nonsaveddata.NonSavedDataScreen
import highlight.model.HighlightDataState
import inspection.highlight.IAHighlightGetParams
import inspection.highlight.IAHighlightInputParams
import overview.navigation.OverviewItemNavParams

class DamagesViewModel(
    val subscribeUseCase: ObservableUseCase<IAHighlightGetParams, HighlightDataState>,
    private val addUseCase: ExecutorTask<IAHighlightInputParams>,
    private val removeUseCase: ExecutorTask<RemoveHighlightParams>,
    private val confirmUseCase: ExecutorTask<SubmitHighlightsParams>,
    private val navigatorUseCase: ExecutorTask<OverviewItemNavParams>,
    val setNonSavedDataUseCase: ExecutorTask<NonSavedDataScreen>,
) : BaseViewModel<UiMarker>() {
    /**
     * Assigned only by HighlightsStateObserver, and only when a data state carries an add-damage
     * flow model; reading it before then throws.
     */
    lateinit var flowModel: FlowModel

    /**
     * Path flow model for the highlights_more_photo_question path; it is kept apart from flowModel
     * and is never copied into it here.
     */
    val initialFlowModel = PathFlowModel("highlights_more_photo_question")

    override fun initialState(): UiMarker {
        return InitialState
    }

    /**
     * The submit task is started before the success marker and the navigation, and nothing here
     * checks its result.
     */
    fun saveDamages(damagesSaveParams: SubmitHighlightsParams) {
        confirmUseCase.execute(damagesSaveParams)
        setNonSavedDataUseCase.execute(NonSavedDataScreen.SuccessScreen)
        navigatorUseCase.execute(OverviewItemNavParams(hostDestination = R.id.host_tires_and_brakes))
    }

    /** Observes the inspection's highlights: each data state becomes the loaded list (HighlightsStateObserver). */
    fun loadDamages(params: IAHighlightGetParams) {
        subscribe(subscribeUseCase.executeObservable(params), HighlightsStateObserver(this))
    }

    /** Adds the highlights that the flow screen collected. */
    fun addHighlights(params: IAHighlightInputParams) {
        addUseCase.execute(params)
    }

    /**
     * Passes the removal params unchanged to the remove task.
     */
    fun removeHighlights(params: RemoveHighlightParams) {
        removeUseCase.execute(params)
    }
}

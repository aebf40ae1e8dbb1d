package app.norsario

import app.base.UiMarker

/*
 * What the PI section host's view model (EvaluationViewModel) asks of its reducer and actions: it hands the reducer
 * itself as presenter once the model is ready, and each dispatched action's reduction replaces the published state.
 */

/** Reduces a section host's action to the screen's next state for its [presenter]. */
interface NorsaRioReducer {
    var presenter: EvaluationActions?

    fun reduce(action: NorsaRioAction): UiMarker
}

/** An action on the section host's screen, as the view model's dispatchCommand takes it. */
interface NorsaRioAction

/** The view model's published state, as it names its live state. */
internal val EvaluationViewModel.liveData get() = liveState

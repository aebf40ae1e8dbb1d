/*
 * Publishes each highlight data state's items as a LoadedState, and adopts the state's add-damage
 * flow model when present, keeping the previous one otherwise.
 */
package app.damage.highlights

import highlight.model.HighlightDataState

class HighlightsStateObserver(private val viewModel: DamagesViewModel) :
    (HighlightDataState) -> Unit {

    override fun invoke(dataState: HighlightDataState) {
        viewModel.liveState.value = LoadedState(dataState.items)
        dataState.addDamageFlowModel?.let {
            viewModel.flowModel = it
        }
    }

}

/*
 * Posts each received view state to the view model's live state; postValue may be called from
 * background threads.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

class WheelsStateForwarder(
    val viewModel: WheelsViewModel,
) : Function1<WheelsViewState, Unit> {
    override fun invoke(state: WheelsViewState) {
        viewModel.liveState.postValue(state)
    }
}

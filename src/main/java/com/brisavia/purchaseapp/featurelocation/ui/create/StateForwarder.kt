/*
 * Callback that passes each SuccessState it receives to the view model's setState, unchanged.
 */
package com.brisavia.purchaseapp.featurelocation.ui.create

internal class StateForwarder(
    val viewModel: LocationCreateViewModel
) : Function1<CreateLocationState.SuccessState, Unit> {
    override fun invoke(state: CreateLocationState.SuccessState) {
        viewModel.setState(state)
    }
}

/*
 * Error callback that ignores the throwable and sets FailureState on the view model.
 */
package com.brisavia.purchaseapp.featurelocation.ui.create

internal class FailureStateHandler(
    val viewModel: LocationCreateViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.setState(CreateLocationState.FailureState)
    }
}

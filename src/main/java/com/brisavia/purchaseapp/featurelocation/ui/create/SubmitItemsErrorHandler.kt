/*
 * Error callback that ignores the throwable and sets ValidationFailedState with the fields given
 * at construction, which the fragment then resubmits to its adapter.
 */
package com.brisavia.purchaseapp.featurelocation.ui.create

import app.model.contact.FormField

internal class SubmitItemsErrorHandler(
    val viewModel: LocationCreateViewModel,
    val items: List<FormField>
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.setState(CreateLocationState.ValidationFailedState(items))
    }
}

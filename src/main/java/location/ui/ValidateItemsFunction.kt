/*
 * Reads the fragment adapter's items as FormFields, validates a mutable copy through the view
 * model's validation use case, maps the outcome with ItemsStateMapper and publishes it with
 * ResultForwarder, while SubmitItemsErrorHandler receives errors along with the original list.
 */
package location.ui

import android.view.View
import base.subscribe
import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationFragment
import com.brisavia.purchaseapp.featurelocation.ui.create.SubmitItemsErrorHandler
import reactive.MapSingle

/**
 * Validates the adapter's current items and publishes the resulting state.
 */
class ValidateItemsFunction(
    val fragment: CreateLocationFragment
) : (View?) -> Unit {
    override fun invoke(v: View?) {
        val fragment = fragment
        // Null items skip the whole call; any item that is not a FormField throws
        // ClassCastException.
        fragment.adapter.items?.map { it as app.model.contact.FormField }?.let { formFields ->
            val viewModel = fragment.viewModel
            val validationUseCase = viewModel.validationUseCase
            val locationManager = viewModel.locationManager
            formFields.toMutableList().let {
                viewModel.subscribe(
                    MapSingle(validationUseCase.execute(it), ItemsStateMapper(viewModel)::invoke),
                    ResultForwarder(viewModel),
                    SubmitItemsErrorHandler(viewModel, formFields)
                )
            }
        }
    }
}

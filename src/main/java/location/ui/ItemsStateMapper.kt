/*
 * Serves as the map step after validation in ValidateItemsFunction; the pass check itself comes
 * from the view model's dataStateMapper.locationUtil.
 */
package location.ui

import app.model.contact.FormField
import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationState
import com.brisavia.purchaseapp.featurelocation.ui.create.LocationCreateViewModel

/**
 * Maps validated [FormField]s to [CreateLocationState.DismissedState] when every validation
 * passed, otherwise to [CreateLocationState.ValidationFailedState].
 */
class ItemsStateMapper(
    val viewModel: LocationCreateViewModel
) : (List<FormField>) -> CreateLocationState {
    override fun invoke(formFields: List<FormField>): CreateLocationState {
        val mapper = viewModel.dataStateMapper
        // On failure the validated list itself is carried in the state, unchanged.
        return if (mapper.locationUtil.allValidationsPassed(formFields)) CreateLocationState.DismissedState
        else CreateLocationState.ValidationFailedState(formFields)
    }
}

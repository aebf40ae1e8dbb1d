/*
 * Turns validated form fields into a state: Valid when all validations pass, otherwise Items
 * carrying the same fields.
 */
package app.location

import app.model.contact.FormField

class ItemsToStateLambda(
    private val viewModel: LocationViewModel
) : Function1<List<FormField>, ValidationState> {
    override fun invoke(items: List<FormField>): ValidationState {
        // Reaches the manager through dataStateMapper, not through the view model's own
        // locationManager property.
        val manager = viewModel.dataStateMapper.locationManager
        return if (manager.allValidationsPassed(items)) ValidationState.Valid else ValidationState.Items(items)
    }
}

/*
 * Holds a mutable ArrayList of UI Item entries as validation state.
 */
package cardetails.state

import ui.items.Item

data class CarDetailsAdditionalInfoValidationState(
    val items: ArrayList<Item>
)

/*
 * Holds a mutable list of additional-info validation items as date state.
 */
package cardetails.state

data class CarDetailsAdditionalInfoDateState(
    val list: ArrayList<AdditionalInfoValidationItem>
)

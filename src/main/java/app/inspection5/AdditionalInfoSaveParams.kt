/*
 * Carries the additional-info validation items to save for one inspection and user.
 */
package app.inspection5

import cardetails.state.AdditionalInfoValidationItem

data class AdditionalInfoSaveParams(
    val inspectionId: Int,
    val userId: Long,
    val list: List<AdditionalInfoValidationItem>
)

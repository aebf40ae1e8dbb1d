/*
 * Input for adding damages, holding the inspection id, user id and flow models; its text form uses
 * the label IADamageInputParams.
 */
package app.damage.params

import app.flowmodel.FlowModel

data class DamageInputParams(
    val inspectionId: Int,
    val userId: Long,
    val flowModels: List<FlowModel>,
) {
    override fun toString(): String =
        "IADamageInputParams(inspectionId=$inspectionId, userId=$userId, flowModels=$flowModels)"
}

/*
 * Groups an inspection id, a user id and a list of FlowModel values.
 */
package inspection.highlight

import app.flowmodel.FlowModel

data class IAHighlightInputParams(
    val inspectionId: Int,
    val userId: Long,
    val flowModels: List<FlowModel>,
)

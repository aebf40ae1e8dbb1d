/*
 * Parameters pairing a flowModelTK string with an optional FlowModel list.
 */
package app.params2

import app.flowmodel.FlowModel

data class SetTelriTixValueParams(
    val flowModelTK: String,
    val items: List<FlowModel>?
)

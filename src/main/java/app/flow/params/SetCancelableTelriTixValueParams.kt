/*
 * Bundles a string key with an optional, nullable list of flow models.
 */
package app.flow.params

import app.flowmodel.FlowModel

data class SetCancelableTelriTixValueParams(
    val flowModelTK: String,
    val items: List<FlowModel>?
)

/*
 * Immutable parameter holder pairing a flowModelTK string with a FlowModel.
 */
package app.flow.model

import app.flowmodel.FlowModel

data class SetMideRaValueParams(
    val flowModelTK: String,
    val item: FlowModel
)

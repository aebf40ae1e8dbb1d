/*
 * Pairs a FlowModel list and current model with a mutable, Serializable recreation flag.
 */
package flow

import app.flowmodel.FlowModel
import java.io.Serializable

data class SubscribeOnDestinationChangeParams(
  val list: List<FlowModel>,
  val flowModel: FlowModel,
  var isRecreated: Boolean
) : Serializable

/*
 * Bundles a direction flag with an optional key, next model and result code.
 */
package flow

import app.flowmodel.FlowModel

data class NavigationParams(
  val flowModelTk: String?,
  val isForward: Boolean,
  val nextFlowModel: FlowModel?,
  val resultCode: Int?
)

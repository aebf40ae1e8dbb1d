package highlights.impl

import app.flowmodel.FlowModel

/** Replaces the model's children with [list], which the highlights repository builds as a plain list. */
fun FlowModel.SingleFlowModel.replaceItems(list: List<FlowModel.SingleFlowModel>) = replaceItems(ArrayList(list))

/*
 * View state; defaults: empty title, null data, null search hint.
 */
package app.midera

import app.flowmodel.FlowModel

data class MideRaViewState(
    val titleTk: String = "",
    val data: FlowModel.SingleFlowModel? = null,
    val searchHintTk: String? = null
)

package highlight.model

import app.flowmodel.FlowModel

/**
 * Screen state: highlights plus an optional flow model for adding a damage.
 */
internal data class HighLightDataState(
    val list: List<HighlightIA>,
    val addDamageFlowModel: FlowModel.SingleFlowModel?,
)

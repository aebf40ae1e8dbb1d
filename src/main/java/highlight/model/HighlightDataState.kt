/*
 * Holds the highlight items and an optional single flow model for adding damage.
 */
package highlight.model

import app.flowmodel.FlowModel

data class HighlightDataState(
    val items: List<HighlightItem>,
    val addDamageFlowModel: FlowModel.SingleFlowModel?,
)

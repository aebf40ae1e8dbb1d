/*
 * Bundles the current damage items with an optional flow model for adding a damage.
 */
package damages

import app.flowmodel.FlowModel

data class DamagesDataState(
    val list: List<DamageItem>,
    val addDamageFlowModel: FlowModel?
)

package inspection5

import app.flowmodel.FlowModel
import java.io.Serializable

/**
 * Serializable screen state; hash is stored with the item list.
 */
data class EditDataState(
    val hash: String,
    val data: List<DamageItem>,
    val addDamageFlowModel: FlowModel?
) : Serializable

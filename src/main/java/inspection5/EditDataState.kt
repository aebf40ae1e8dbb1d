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
) : Serializable {

    companion object {
        /**
         * A copy of the state with another item list (the edit screen keeps its saved state so).
         */
        fun copyWithData(state: EditDataState, data: List<DamageItem>): EditDataState = state.copy(data = data)
    }
}

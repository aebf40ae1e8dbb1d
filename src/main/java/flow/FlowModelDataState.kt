/*
 * Holds one possibly null FlowModel as an immutable state value.
 */
package flow

import app.flowmodel.FlowModel

data class FlowModelDataState(val flowModel: FlowModel?)

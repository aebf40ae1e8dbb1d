/*
 * Wraps one non-null FlowModel in an immutable value with generated equality.
 */
package flow

import app.flowmodel.FlowModel

data class NextDestinationDataState(val flowModel: FlowModel)

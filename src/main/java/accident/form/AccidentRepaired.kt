/*
 * Mutable repair answer that listeners edit in place; the cost listener only stores cost text that
 * parses as a float, else null.
 */
package accident.form

import app.accident.model.AccidentPhoto
import app.flowmodel.FlowModel

data class AccidentRepaired(
    var value: Boolean,
    var repairedByEnumValue: String?,
    var repairedByDisplayValue: String?,
    var repairCosts: String?,
    var repairCostsIsAvailable: Boolean,
    var repairedByItems: FlowModel.SingleFlowModel?,
    var invoiceImages: List<AccidentPhoto>?
)

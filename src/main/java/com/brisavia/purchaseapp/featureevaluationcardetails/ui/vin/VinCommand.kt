/*
 * Commands for VinReducer: submit and retry carry the inspection parameters to send, and clear
 * carries the VIN to show.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import app.inspection13.InspectionParams

sealed class VinCommand {
    class SubmitCommand(val params: InspectionParams.VinMsiParams) : VinCommand()
    class RetryCommand(val params: InspectionParams.VinParams) : VinCommand()
    class ClearCommand(val vin: String) : VinCommand()
}

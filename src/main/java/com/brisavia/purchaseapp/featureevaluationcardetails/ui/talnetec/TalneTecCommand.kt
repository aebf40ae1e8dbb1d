/*
 * Commands the page hands to its view model's reducer; ObtainData names the inspection and user to
 * load.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

sealed class TalneTecCommand {
    data class ObtainData(val inspectionId: Int, val userId: Long) : TalneTecCommand()
}

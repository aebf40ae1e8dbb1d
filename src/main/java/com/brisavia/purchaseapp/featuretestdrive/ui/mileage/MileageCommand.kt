/*
 * Wraps confirm parameters as a command for the mileage reducer.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.mileage

import params.MileageConfirmParams

sealed class MileageCommand {
    data class Confirm(val params: MileageConfirmParams) : MileageCommand()
}

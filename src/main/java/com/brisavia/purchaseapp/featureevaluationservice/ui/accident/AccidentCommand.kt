/*
 * Commands that the view model dispatches to AccidentReducer. Save and confirm carry
 * SaveAccidentsParams, NoOpCommand carries nothing, and the toString overrides shorten the printed
 * names.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import accident.SaveAccidentsParams

sealed class AccidentCommand {
    data class SaveCommand(val params: SaveAccidentsParams) : AccidentCommand() {
        override fun toString(): String = "Save(params=$params)"
    }

    data class ConfirmCommand(val params: SaveAccidentsParams) : AccidentCommand() {
        override fun toString(): String = "Confirm(params=$params)"
    }

    object NoOpCommand : AccidentCommand()
}

/*
 * Commands fed to the reducer: replace the state with a given idle state, submit entered items for
 * validation and saving, or clear the screen to its empty state.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.additionalinfo.AdditionalInfoItem

sealed class AdditionalInfoCommand {

    data class SetViewState(
        val viewState: AdditionalInfoViewState.IdleState
    ) : AdditionalInfoCommand()

    data class Confirm(
        val inspectionId: Int,
        val userId: Long,
        val list: ArrayList<AdditionalInfoItem>,
    ) : AdditionalInfoCommand()

    object ClearCommand : AdditionalInfoCommand()
}

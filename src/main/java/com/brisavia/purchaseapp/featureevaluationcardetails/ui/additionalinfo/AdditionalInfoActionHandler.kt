/*
 * Reduces additional-info commands to the next view state. AddNewDocument turns into a camera
 * request built by the AddDocumentHandler. ConfirmAction and UpdateList hand their items to the
 * callbacks object, which must be set beforehand.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import additionalinfo.ui.AdditionalInfoContract
import app.base.StateReducer

class AdditionalInfoActionHandler(private val cameraMapper: AddDocumentHandler) :
    StateReducer<AdditionalInfoCommand, AdditionalInfoViewState>() {

    /**
     * Must be assigned before ConfirmAction or UpdateList is reduced, or computeState throws
     * IllegalStateException.
     */
    var callbacks: AdditionalInfoContract? = null

    override fun computeState(
        command: AdditionalInfoCommand,
        viewState: AdditionalInfoViewState?
    ): AdditionalInfoViewState? {
        return when (command) {

            is AdditionalInfoCommand.AddNewDocument -> {
                AdditionalInfoViewState.AddDocumentState(cameraMapper.buildRequest(command))
            }
            is AdditionalInfoCommand.ConfirmAction -> {
                callbacks?.createItemsState(command.items)
                    ?: throw IllegalStateException("No callback set")
            }
            is AdditionalInfoCommand.UpdateList -> {
                callbacks?.buildAdapterState(command.items)
                    ?: throw IllegalStateException("No callback set!")
            }
            is AdditionalInfoCommand.SetViewState -> null
        }
    }
}

/*
 * Turns an add-document command into camera arguments that open the camera in document mode, with
 * file browsing shown, auto zoom off and single selection only.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import app.camera.images.CameraArguments
import app.domain.ListMapper
import cardetails.state.LabelProvider

class AddDocumentHandler(
    private val documentPathProvider: LabelProvider
) : ListMapper<AdditionalInfoCommand.AddNewDocument, CameraArguments>() {
    override fun map(data: AdditionalInfoCommand.AddNewDocument): CameraArguments {
        // The command's content is not read, so results differ only in the label the provider
        // returns at call time; the three leading positional values are fixed.
        return CameraArguments(
            0L,
            0,
            null,
            documentPathProvider.getLabel(),
            isBrowseFilesButtonVisible = true,
            shouldDisableAutoZoom = true,
            isDocumentMode = true,
            isMultiSelectEnabled = false,
        )
    }
}

package app.solveno

/**
 * What the user does on the SolveNo draft screen (add, tap, replace, remove an image), the actions
 * that SolveNoViewModel receives through dispatchAction.
 */
interface AdditionalInfoInteractor {

    /**
     * The actions under the names that SolveNoEffectHandler matches them by (SolveNoEffect is this type's other name):
     * the screen left without a PDF (addImageClick), the add photo tile (onAddImageClick), the confirm button, the back
     * press and the fragment's acknowledgements of a navigation marker. The handler's loading, reset and add-image dialog
     * actions are sent by nothing in the build; they stand as their own values.
     */
    companion object {
        val closeLoading: AdditionalInfoInteractor = object : AdditionalInfoInteractor {}
        val resetRequest: AdditionalInfoInteractor = object : AdditionalInfoInteractor {}
        val showAddImageDialog: AdditionalInfoInteractor = object : AdditionalInfoInteractor {}
        val confirmPdfRequest: AdditionalInfoInteractor = SubmitAction
        val addImageClick: AdditionalInfoInteractor = OnAddImageClick
        val onAddImageClick: AdditionalInfoInteractor = OpenCameraAction
        val backRequest: AdditionalInfoInteractor = CancelAction
        val CloseRequest: AdditionalInfoInteractor = solveno.DismissHandled
        val dismissRequest: AdditionalInfoInteractor = solveno.ImagesRequested
    }
}

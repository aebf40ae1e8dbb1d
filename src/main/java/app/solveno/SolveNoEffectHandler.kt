/*
 * Routes each SolveNoEffect to the view model by applying a reducer, navigating, clearing
 * navigation or starting use-case work, and returns after the matching branch. Work that calls use
 * cases runs in coroutines started through vm.launchScope or vm.mainScope, so the handler returns
 * before that work finishes. Each step reads vm.stateFlow.value when it runs rather than taking
 * one snapshot up front. An effect that matches no branch does nothing.
 */
package app.solveno

import app.documents.CreatePdfParams
import app.documents.RemoveSolveNoImageParams
import kotlinx.coroutines.launch
import solveno.ErrorShown

suspend fun SolveNoEffectHandler(eff: SolveNoEffect, vm: SolveNoViewModel) {
    if (eff == SolveNoEffect.closeLoading) {
        vm.applyReducer(ClearLoadingReducer)
        return
    }
    if (eff == SolveNoEffect.resetRequest) {
        vm.applyReducer(ResetStateReducer)
        return
    }
    // Confirming a PDF first checks the file sizes, then tracks analytics, then creates the PDF.
    if (eff == SolveNoEffect.confirmPdfRequest) {
        vm.launchScope {
            val docInvoice = vm.stateFlow.value.solveNo
            // A missing draft or file list throws inside the launched coroutine, not in the
            // handler itself.
            val arrayDocuments = docInvoice?.files ?: throw IllegalStateException("Missing invoice draft")

            // When this returns false, no PDF is created and ClearPdfCreatingReducer shows the
            // max-size error instead.
            val enableDiagCheck = vm.validateSizeUseCase.produce(arrayDocuments)
            if (enableDiagCheck) {
                // Instantiate data from snapshot
                val snapshot = vm.stateFlow.value
                val extractedValue = snapshot.carInfo
                // stockNumber falls back to an empty string when carInfo or its stockNumber is
                // null.
                val strEngineCode = extractedValue?.stockNumber ?: ""
                // When solveNo or its files are null, this is null and toString() below gives the
                // text "null"; with 3 files it gives "3".
                val integerValue = snapshot.solveNo?.files?.size

                // Track analytics
                val cNamePhoneType: HashMap<String, String> = hashMapOf(
                    "numOfImages" to integerValue.toString(),
                    "stockNumber" to strEngineCode,
                    "label" to "invoiceUpload"
                )

                vm.analyticsTracker.baseTracker.track("pdfCreationConfirmSelected", cNamePhoneType)
                // Creation runs in its own coroutine on mainScope, so the surrounding launchScope
                // block ends after tracking.
                vm.mainScope.launch {
                    // The creating flag is set before draftId is read, so a missing ID throws with
                    // the button already disabled.
                    vm.applyReducer(MarkPdfCreatingReducer)

                    val lDocVins = vm.stateFlow.value.solveNo?.draftId
                        ?: throw IllegalStateException("Creating PDF with no ID")
                    val mHMACSHSHSHA512SignParam = vm.evaluationParams

                    val incrResultIncr = vm.createPdfUseCase.produce(
                        CreatePdfParams(lDocVins, mHMACSHSHSHA512SignParam.userId, mHMACSHSHSHA512SignParam.inspectionId)
                    )
                    // Success and failure are checked separately: success navigates, and a
                    // non-null exception resets the flags below.
                    if (incrResultIncr.isSuccess) {
                        vm.navigate(PdfCreatedDestination)
                    }

                    val incrThrowable = incrResultIncr.exceptionOrNull()
                    if (incrThrowable != null) {
                        vm.applyReducer({
                            val dateTimeVendors = it.solveNo
                            val carrierCurRegion = it.copy(
                                isCreatingPdf = false,
                                addPhotoButtonEnabled = vm.remainingImageSlots(dateTimeVendors) > 0,
                                showPdfCreationError = true
                            )
                            return@applyReducer carrierCurRegion
                        })
                    }
                }
            } else {
                vm.applyReducer(ClearPdfCreatingReducer)
            }
        }
        return
    }
    if (eff == SolveNoEffect.addImageClick) {
        // Adding an image is ignored while a PDF is being created.
        if (!vm.stateFlow.value.isCreatingPdf) {
            vm.mainScope.launch {
                RemoveDocumentEffect(vm)(this)
            }
        }
        return
    }
    if (eff == SolveNoEffect.onAddImageClick) {
        // The remaining slot count comes from the current draft and is passed to the add-image
        // destination before the state is reset.
        val nSlots = vm.remainingImageSlots(vm.stateFlow.value.solveNo)
        vm.navigate(AddImageSlots(nSlots))
        vm.applyReducer(ResetStateReducer)
        return
    }
    if (eff == SolveNoEffect.backRequest) {
        vm.navigate(OnScreenDismissed)
        vm.applyReducer(ResetStateReducer)
        return
    }
    if (eff is RetakeImageAction) {
        val fPaths = eff.path
        vm.navigate(OpenCameraToRetakeImage(fPaths))
        return
    }
    // Close and dismiss both only clear navigation.
    if ((eff == SolveNoEffect.CloseRequest) || (eff == SolveNoEffect.dismissRequest)) {
        vm.clearNavigation()
        return
    }
    if (eff is OnImagesSelected) {
        val pathsPaths = eff.uris
        vm.launchScope {
            SelectedImagesEffect(vm, pathsPaths)
        }
        // Navigation is cleared at once, before the launched SelectedImagesEffect finishes.
        vm.clearNavigation()
        return
    }
    if (eff is OnImageClick) {
        // The gallery does not open while a PDF is being created.
        if (!vm.stateFlow.value.isCreatingPdf) {
            val effectIndex = eff.index
            val effectPaths = eff.paths
            vm.navigate(ImageGallery(effectIndex, effectPaths))
        }
        return
    }
    // The fragment showed the state's error (ErrorShown): the error flags are cleared.
    if (eff == ErrorShown) {
        vm.applyReducer(ClearUploadStateLambda)
        return
    }
    if (eff == SolveNoEffect.showAddImageDialog) {
        vm.applyReducer(ShowAddImageDialogReducer)
        return
    }
    if (eff is RemoveImage) {
        val imagePath = eff.path
        vm.launchScope {
            val sVmSolveNo = vm.stateFlow.value.solveNo
            // With no draft the removal is skipped; a draft without a draftId throws inside the
            // coroutine.
            if (sVmSolveNo != null) {
                val lDocAuth = sVmSolveNo.draftId
                val paramsDocFlowAuthParams = lDocAuth
                    ?: throw IllegalStateException("Updating document with no ID")
                vm.removeImageUseCase.produce(
                    RemoveSolveNoImageParams(paramsDocFlowAuthParams, imagePath)
                )
            }
        }
        // Navigation is cleared whatever the removal's outcome, without waiting for it.
        vm.clearNavigation()
        return
    }
    if (eff is OnImagesReplaced) {
        val oldPathImage = eff.oldFilePath
        val imageUrisLocal = eff.uris
        // Replacement runs in launchScope, and unlike selection and removal this branch leaves
        // navigation as it is.
        vm.launchScope {
            ReplaceImageEffect(vm, oldPathImage, imageUrisLocal)(this)
        }
    }
}

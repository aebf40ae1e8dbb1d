package app.solveno

// The invoice draft's state under the names that AfterSalesPhotos (UploadScreens.kt) reads: the draft's photos, the
// confirm button's enabled flag, and its loading look while the PDF is being created.
val SolveNoViewState.photoPaths: List<String> get() = solveNo?.files.orEmpty()
val SolveNoViewState.isConfirmEnabled: Boolean get() = confirmButtonEnabled
val SolveNoViewState.isConfirmLoading: Boolean get() = isCreatingPdf

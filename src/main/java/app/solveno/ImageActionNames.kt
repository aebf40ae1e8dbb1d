package app.solveno

// The draft screen's actions under the names that ImageActionHandler sends them by (SolveNoEffect is AdditionalInfoInteractor).
internal fun AdditionalInfoInteractor.Companion.RetakeImage(path: String): AdditionalInfoInteractor = RetakeImageAction(path)

internal fun AdditionalInfoInteractor.Companion.RemoveImage(path: String): AdditionalInfoInteractor = app.solveno.RemoveImage(path)

package solveno

import app.solveno.SolveNoMarker

/** Back to the purchase documents (the invoice PDF was created). */
object NavigateBack : SolveNoMarker

/** Opens the image picker; source is how many images it may return (the draft's free slots). */
data class PickImageRequest(val source: Int) : SolveNoMarker

/** Opens the file chooser for the inspection's images; paths are the draft's files. */
data class SelectFilesRequest(val inspectionId: Int, val paths: List<String>) : SolveNoMarker

/*
 * Carries the user, inspection and note text passed to OtherNotesApi.updateOtherNotes.
 */
package app.notes.api

data class UpdateOtherNotesParams(
    val userId: Long,
    val inspectionId: Int,
    val notesContent: String
)

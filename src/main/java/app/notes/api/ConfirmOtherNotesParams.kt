/*
 * Carries the user, inspection and note text passed to OtherNotesApi.confirmOtherNotes.
 */
package app.notes.api

data class ConfirmOtherNotesParams(
    val userId: Long,
    val inspectionId: Int,
    val notesContent: String
)

/*
 * Action carrying the full edited notes text, which becomes the new state.
 */
package app.cyrerio.state

data class OnNoteUpdated(
    val text: String,
) : NotesAction

/*
 * Action for dismissing the notes screen, which confirms the notes and then navigates away.
 */
package app.cyrerio.state

object DismissClicked : NotesAction

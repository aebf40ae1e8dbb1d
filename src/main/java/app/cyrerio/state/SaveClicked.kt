/*
 * Action asking the view model to save the current notes text.
 */
package app.cyrerio.state

object SaveClicked : NotesAction

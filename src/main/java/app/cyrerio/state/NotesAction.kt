/*
 * Closed set of notes screen actions, so NotesViewModel's when covers every case.
 */
package app.cyrerio.state

sealed interface NotesAction

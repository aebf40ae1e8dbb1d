/*
 * Stateless marker state the view model navigates to when a SolveNo value is present.
 */
package app.documentupload.ui

object DocumentsAvailable : DocumentsUiState

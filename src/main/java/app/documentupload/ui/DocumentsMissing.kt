/*
 * Stateless marker state the view model navigates to when the first SolveNo value is null.
 */
package app.documentupload.ui

object DocumentsMissing : DocumentsUiState

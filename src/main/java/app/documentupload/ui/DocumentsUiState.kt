/*
 * Marker interface shared by the document screen states the view model navigates between.
 */
package app.documentupload.ui

interface DocumentsUiState

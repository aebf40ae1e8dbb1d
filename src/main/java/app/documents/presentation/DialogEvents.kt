package app.documents.presentation

import app.invoice2.CloseUploadAction
import app.invoice2.DismissAction
import app.invoice2.RetryUploadEvent

/*
 * The purchase documents screen's dialog events under the names its screen sends them (UploadDocumentsScreen).
 */

/** The submit is confirmed: the upload starts. */
typealias ConfirmDialogConfirmed = CloseUploadAction

/** The submit's confirmation is dismissed. */
typealias ConfirmDialogDismissed = DismissAction

/** A failed upload's error is dismissed: its status is cleared. */
internal typealias ErrorDismissed = RetryUploadEvent

package app.documents.ui

import androidx.compose.runtime.Composable

/** The confirm dialog under the name SurfaceContent calls: it stands as UploadConfirmDialog. */
@Composable
internal fun showUploadConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) = UploadConfirmDialog(onConfirm, onDismiss)

/*
 * Names a document's existing file path and the Uri replacing it.
 */
package app.documents

import android.net.Uri

data class ReplaceSolveNoImagesParams(
    val documentId: Int,
    val oldFilePath: String,
    val newFileUri: Uri
)

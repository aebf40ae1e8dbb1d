/*
 * Names an existing document by id together with the file URIs to attach to it.
 */
package app.documents

import android.net.Uri

data class AddSolveNoImagesParams(
    val documentId: Int,
    val fileUris: List<Uri>
)

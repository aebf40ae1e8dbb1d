/*
 * Identifies a user and an inspection, plus the attachment file URIs to upload.
 */
package app.documents

import android.net.Uri

data class AddSolveNoParams(
    val userId: Long,
    val inspectionId: Int,
    val fileUris: List<Uri>
)

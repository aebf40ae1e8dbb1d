/*
 * Identifies one image path to remove from a document.
 */
package app.documents

data class RemoveSolveNoImageParams(
    val documentId: Int,
    val path: String
)

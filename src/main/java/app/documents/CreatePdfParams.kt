/*
 * Holds the document, user and inspection ids passed to CreatePdfUseCase.
 */
package app.documents

data class CreatePdfParams(
    val documentId: Int,
    val userId: Long,
    val inspectionId: Int
)

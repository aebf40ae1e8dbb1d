package app.invoice2

import android.net.Uri
import app.docs.DocumentType

/** A picked PDF file, to be added as a document of the given type. */
internal data class OpenDocumentPreview(val fileUri: Uri, val type: DocumentType) : PurchaseDocumentsEffect

/** A picked image file, to be added as a document of the given type. */
internal data class OpenImageCropper(val fileUri: Uri, val type: DocumentType) : PurchaseDocumentsEffect

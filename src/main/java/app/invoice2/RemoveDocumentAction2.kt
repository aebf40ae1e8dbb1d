/*
 * UiEvent naming which SupportingDocument to remove; equality compares the document.
 */
package app.invoice2

import app.docs.SupportingDocument

data class RemoveDocumentAction2(val document:SupportingDocument) : UiEvent

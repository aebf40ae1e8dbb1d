/*
 * Effect with one Boolean invoice flag, the same shape as ShowImagePicker.
 */
package app.invoice2

internal data class ShowPdfFilePicker(val invoice: Boolean) : PurchaseDocumentsEffect

/*
 * Effect carrying one flag, which DocumentsSelectedCallback reads to choose the event the picked
 * images go to.
 */
package app.invoice2

internal data class ShowImagePicker(val invoice: Boolean) : PurchaseDocumentsEffect

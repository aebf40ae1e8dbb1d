/*
 * An effect carrying a single Boolean, invoice, alongside the camera request.
 */
package app.invoice2

data class OpenCamera(val invoice: Boolean) : PurchaseDocumentsEffect {
}

/*
 * Data-less singleton effect; every emission is the same instance and carries nothing but its
 * type.
 */
package app.invoice2

internal object ShowDocumentOptionsEffect : PurchaseDocumentsEffect

/*
 * A data-free singleton effect; every use shares this one instance.
 */
package app.invoice2

object DismissEvent : PurchaseDocumentsEffect

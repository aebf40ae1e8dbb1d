/*
 * Sealed supertype for this screen's effects, so a when over them needs no else branch.
 */
package app.invoice2

sealed interface PurchaseDocumentsEffect

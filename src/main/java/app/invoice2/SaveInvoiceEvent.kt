/*
 * A UiEvent object with no fields, so every dispatch shares one instance.
 */
package app.invoice2

internal object SaveInvoiceEvent : UiEvent

/*
 * Names the three document kinds passed to caching and sync uploads.
 */
package app.docs

enum class DocumentType {
    INVOICE, SERVICE_DOCUMENT, INVOICE_DRAFT
}

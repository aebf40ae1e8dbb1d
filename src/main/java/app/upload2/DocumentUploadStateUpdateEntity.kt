/*
 * Pairs a record id with a new state text; the state may be null.
 */
package app.upload2

data class DocumentUploadStateUpdateEntity(val id: Int, val state: String?)

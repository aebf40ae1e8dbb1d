/*
 * Converts JSON text into a list of FailedReasonEntity with Gson. Any failure is reported with the
 * raw JSON through the holder's reporter and yields null.
 */
package app.verification2

import app.domain.ReporterHolder

import com.google.gson.Gson

class ItemsJsonParser(
        val serializer: ReporterHolder) {
    
    fun parseItems(json: String): List<FailedReasonEntity>? {
        return try {
            Gson().fromJson<List<FailedReasonEntity>>(json, VerificationItemsTypeToken().type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to parse: $json")
            null
        }
    }
}

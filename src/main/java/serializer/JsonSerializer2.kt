/*
 * Converts an Envelope to and from JSON with Gson. Both directions catch any Throwable, log the
 * failing value through the reporter and return null instead of throwing.
 */
package serializer

import app.domain.ReporterHolder

import app.data.db.Log2

import com.google.gson.Gson

import payload.Envelope

class JsonSerializer2(val serializer: ReporterHolder) {

    fun serialize(envelope: Envelope?): String? {
        return try {
            Gson().toJson(envelope, SerializeTypeToken().type)
        } catch (e: Throwable) {
            serializer.reporter.log("Failed to serialize: $envelope")
            null
        }
    }

    fun deserialize(body: String?): Envelope? {
        return try {
            // A null body yields null from Gson without reaching the catch.
            Gson().fromJson<Envelope>(body, ParseTypeToken().type)
        } catch (e: Throwable) {
            Log2.log("Failed to parse: ", body, serializer.reporter)
            null
        }
    }
}

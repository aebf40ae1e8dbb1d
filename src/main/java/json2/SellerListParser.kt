/*
 * Converts lists of RejectReason to and from JSON with Gson, using a private type token to keep
 * the generic list type. Parsing never throws: a failure is logged through the holder's reporter
 * and, like a null result, gives an empty list.
 */
package json2

import app.data.db.Log2
import app.domain.ReporterHolder
import app.galvalio.RejectReason
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SellerListParser(private val serializer: ReporterHolder) {

    private class ListTypeToken : TypeToken<List<RejectReason>>()

    fun parseSellerList(json: String?): List<RejectReason> {
        return runCatching { Gson().fromJson<List<RejectReason>?>(json, ListTypeToken().type) }
            .getOrElse {
                Log2.error("Failed to parse: ", json, serializer.reporter)
                null
            } ?: emptyList()
    }

    /**
     * The reject reasons as the JSON text that parseSellerList reads back.
     */
    fun toSellerList(rejectReasons: List<RejectReason>): String? = Gson().toJson(rejectReasons, ListTypeToken().type)
}

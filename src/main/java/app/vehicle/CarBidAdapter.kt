/*
 * Converts a bid object between JSON and CarBidFragment in both directions. fromJson scans the
 * fields of the current object in any order, matches each name by its position in RESPONSE_NAMES
 * and decodes it with a fixed adapter, then builds the fragment. toJson writes the same ten fields
 * back in list order. The when branch numbers and RESPONSE_NAMES must stay aligned, and createdOn
 * goes through the custom scalar adapter registered for DateTimeTypes.DATE_TIME in both
 * directions.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import vehicle.DateTimeTypes

object CarBidAdapter : Adapter<CarBidFragment> {
    /**
     * Every field except key is optional: a field absent from the JSON keeps its null start value,
     * and a field that appears twice keeps the last value read. For example, {"offer": 1000,
     * "key": "k1"} yields offer 1000, key "k1" and null everywhere else.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarBidFragment {
        var comment: String? = null
        var createdOn: String? = null
        var fees: Int? = null
        var isWinner: Boolean? = null
        var maxPrice: Int? = null
        var offer: Int? = null
        var status: Int? = null
        var type: Int? = null
        var key: String? = null
        var merchantName: String? = null

        // Each pass handles one field, and the loop leaves through the else branch once selectName
        // gives an index outside 0..9, which includes reaching the end of the object.
        while (
            true
        ) {
            // The returned number is the position of the field name in RESPONSE_NAMES, so
            // reordering that list without renumbering these branches would assign values to the
            // wrong variables.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // createdOn stays a String in the fragment; how that text is parsed or checked is
                // up to whatever adapter customScalarAdapters holds for DATE_TIME.
                1 -> createdOn = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(reader, customScalarAdapters) as String?

                2 -> fees = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> isWinner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> offer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // key is read with the non-null StringAdapter, which matches the non-null key
                // property of the fragment.
                8 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> merchantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // key!! throws NullPointerException when the object had no "key" field, so a bid without a
        // key cannot be built.
        return CarBidFragment(
            comment = comment,
            createdOn = createdOn,
            fees = fees,
            isWinner = isWinner,
            maxPrice = maxPrice,
            offer = offer,
            status = status,
            type = type,
            key = key!!,
            merchantName = merchantName
        )
    }

    /**
     * Writes only name/value pairs, without beginObject or endObject, so the caller must open the
     * enclosing object first and close it afterwards. Null optional fields are still written, as
     * JSON null, through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarBidFragment) {
        writer.name("comment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
        writer.name("createdOn")
        // Uses the same DATE_TIME adapter as fromJson, so output and input agree on the date-time
        // text.
        customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME)
            .nullable()
            .toJson(writer, customScalarAdapters, value.createdOn)
        writer.name("fees")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.fees)
        writer.name("isWinner")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWinner)
        writer.name("maxPrice")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
        writer.name("offer")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.offer)
        writer.name("status")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("type")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("merchantName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantName)
    }

    /**
     * Index i in this list is the number that fromJson's when matches for that field. toJson does
     * not read this list and spells the names out itself, so a renamed field must be changed in
     * both places.
     */
    val RESPONSE_NAMES: List<String> =
        listOf(
            "comment",
            "createdOn",
            "fees",
            "isWinner",
            "maxPrice",
            "offer",
            "status",
            "type",
            "key",
            "merchantName"
        )
}

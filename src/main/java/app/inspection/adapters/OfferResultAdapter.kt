/*
 * Reads and writes one checkout-type entry as a __typename plus a checkoutTypeFragment handled by
 * StatusAdapter. Parsing reads __typename, rewinds to the object's start, and lets StatusAdapter
 * read the whole object again. Writing emits __typename and then StatusAdapter's fields into the
 * same object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.MsiGetCheckoutQuery
import app.vehicle.StatusAdapter

object OfferResultAdapter : Adapter<MsiGetCheckoutQuery.MsiGetCheckoutType> {
    /**
     * __typename is the only name matched here, at index 0.
     */
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MsiGetCheckoutQuery.MsiGetCheckoutType {
        var `__typename`: String? = null
        while (true) {
            // Any other result ends the scan, leaving the other fields for StatusAdapter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind returns the reader to this object's start so StatusAdapter sees all fields;
        // the reader must support rewinding.
        reader.rewind()
        val checkoutTypeFragment = StatusAdapter.fromJson(reader, customScalarAdapters)

        // The !! makes __typename required and throws NullPointerException when it is absent.
        return MsiGetCheckoutQuery.MsiGetCheckoutType(
            `__typename` = `__typename`!!,
            checkoutTypeFragment = checkoutTypeFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MsiGetCheckoutQuery.MsiGetCheckoutType,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        StatusAdapter.RESPONSE_FIELDS
        // StatusAdapter writes its fields inline beside __typename.
        StatusAdapter.toJson(writer, customScalarAdapters, value.checkoutTypeFragment)
    }
}

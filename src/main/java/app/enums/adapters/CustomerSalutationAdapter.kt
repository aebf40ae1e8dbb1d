/*
 * Converts CustomerSalutation to and from a JSON string. fromJson scans every constant for an
 * equal rawValue, and toJson writes that rawValue back out.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.CustomerSalutation

internal object CustomerSalutationAdapter : Adapter<CustomerSalutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSalutation {
        // An unmatched string becomes UNKNOWN__. The text that was read is not kept, so writing
        // that value later emits UNKNOWN__'s own rawValue, not the received one.
        val rawValue = reader.nextString()!!
        return CustomerSalutation.values().find { it.rawValue == rawValue } ?: CustomerSalutation.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSalutation) {
        writer.value(value.rawValue)
    }
}

/*
 * Reads and writes LicensePlateType as a JSON string. fromJson finds the constant with an equal
 * rawValue, and toJson writes the rawValue of the given constant.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.LicensePlateType

internal object LicensePlateTypeAdapter : Adapter<LicensePlateType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LicensePlateType {
        // The first constant whose rawValue equals the string wins. If none matches, the result is
        // UNKNOWN__, and the original text is discarded.
        val rawValue = reader.nextString()!!
        return LicensePlateType.values().find { it.rawValue == rawValue } ?: LicensePlateType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LicensePlateType) {
        writer.value(value.rawValue)
    }
}

/*
 * Writes a TechnicalInspectionInput into the caller's open JSON object. hasServiceBook is always
 * written through AnyAdapter, and serviceBookType is written only when its Optional is Present.
 * Parsing throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.TechnicalInspectionInput

object ServiceBookAdapter2: Adapter<TechnicalInspectionInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TechnicalInspectionInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TechnicalInspectionInput
    ) {
        writer.name("hasServiceBook")
        AnyAdapter.toJson(writer, customScalarAdapters,value.hasServiceBook)
        if(value.serviceBookType is Optional.Present)
        {
            writer.name("serviceBookType")
            // present() unwraps the Optional, nullable() writes JSON null for Present(null), and
            // ServiceBookTypeAdapter otherwise writes the constant's rawValue; an Absent value
            // leaves the key out entirely.
            ServiceBookTypeAdapter.nullable().present().toJson(writer, customScalarAdapters,value.serviceBookType )
        }

    }

}

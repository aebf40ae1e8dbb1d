/*
 * Serializes the license plate mutation's variables to JSON: inspectionId and branchId as ints,
 * licensePlate through AnyAdapter, and externalId only when it is set. Only writing is supported.
 * The instance toJson delegates to the static write, which Java callers can also reach as a static
 * method.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import licenseplate.graphql.UpdateLicensePlateMutation

class PiSubmitInspectionAdapter : Adapter<UpdateLicensePlateMutation> {

    /**
     * Reading the variables back is not supported, so every call throws
     * UnsupportedOperationException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLicensePlateMutation =
        throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLicensePlateMutation) =
        write(writer, customScalarAdapters, value)

    companion object {
        @JvmStatic
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateLicensePlateMutation,
        ) {
            // Each field name is written before its value.
            writer.name("inspectionId")
            val adapter = IntAdapter
            adapter.toJson(writer, customScalarAdapters, value.inspectionId)
            writer.name("branchId")
            adapter.toJson(writer, customScalarAdapters, value.branchId)
            writer.name("licensePlate")
            // AnyAdapter writes licensePlate according to its runtime type rather than as one
            // fixed scalar.
            AnyAdapter.toJson(writer, customScalarAdapters, value.licensePlate)

            // externalId is written only when it is the present case of Optional; otherwise the field
            // is left out entirely.
            if (value.externalId is Optional.Present) {
                writer.name("externalId")
                // present() wraps StringAdapter so that it accepts the Optional.Present and writes
                // the string inside it.
                StringAdapter.present().toJson(writer, customScalarAdapters, value.externalId as Optional.Present)
            }
        }
    }
}

/*
 * Writes a MsiAccidentInput as GraphQL input fields in a fixed order: repairStatus, repairedBy,
 * invoiceImages, isRepairCostsAvailable and repairCost, each only when Optional.Present. Each
 * field's adapter is built by chaining wrappers: nullable() accepts a null value and present()
 * takes the Optional.Present. The two enum fields go through ScalarValueAdapter and
 * EnumTypeAdapter, so their rawValue is what is sent. fromJson always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import vehicle.DecimalTypes
import vehicle.MsiAccidentInput

object RepairDataInputAdapter : Adapter<MsiAccidentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MsiAccidentInput {
        // Input types are only written, never read
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MsiAccidentInput) {
        val present = value.repairStatus

        // Any case other than Optional.Present writes nothing, keeping field names and values paired.
        when (present) {
            is Optional.Present -> {
                writer.name("repairStatus")
                // Present(null) writes "repairStatus":null, which differs from Absent, where the
                // key is not sent at all.
                ScalarValueAdapter.nullable().present().toJson(
                    writer,
                    customScalarAdapters,
                    present,
                )
            }
            else -> {}
        }

        val present2 = value.repairedBy

        when (present2) {
            is Optional.Present -> {
                writer.name("repairedBy")
                EnumTypeAdapter.nullable().present().toJson(
                    writer,
                    customScalarAdapters,
                    present2,
                )
            }
            else -> {}
        }

        val present3 = value.invoiceImages

        when (present3) {
            is Optional.Present -> {
                writer.name("invoiceImages")
                // obj(false) writes each image through ImageAdapter as a JSON object, list() wraps
                // these in an array, and nullable() allows the whole list to be null.
                // Present(emptyList()) therefore sends [] and Present(null) sends null.
                ImageAdapter.obj(false).list().nullable().present().toJson(
                    writer,
                    customScalarAdapters,
                    present3,
                )
            }
            else -> {}
        }

        val present4 = value.isRepairCostsAvailable

        when (present4) {
            is Optional.Present -> {
                writer.name("isRepairCostsAvailable")
                NullableBooleanAdapter.present().toJson(
                    writer,
                    customScalarAdapters,
                    present4,
                )
            }
            else -> {}
        }

        val present5 = value.repairCost

        when (present5) {
            is Optional.Present -> {
                writer.name("repairCost")
                // repairCost has no adapter in this package. It is looked up in
                // customScalarAdapters by DecimalTypes.DECIMAL as a String adapter, so the adapter
                // registered there decides how the decimal is written.
                customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().present().toJson(
                    writer,
                    customScalarAdapters,
                    present5,
                )
            }
            else -> {}
        }
    }
}

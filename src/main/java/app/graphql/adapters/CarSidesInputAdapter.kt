/*
 * Writes a MetaGardeRaInput as GraphQL input JSON with five optional nullable Boolean fields in a
 * fixed order: hood, left, back, right, roof. Each field is written only when it is
 * Optional.Present, so the output holds just the keys the caller set. toJson writes names and
 * values but never begins or ends an object, so the enclosing JSON object must already be open.
 * fromJson always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import vehicle.MetaGardeRaInput

object CarSidesInputAdapter : Adapter<MetaGardeRaInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaGardeRaInput {
        // Input types are only written, never read
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaGardeRaInput) {
        val present = value.hood

        // Only the Optional.Present case is written; every other case skips the field name too, so name and
        // value stay paired.
        when (present) {
            is Optional.Present -> {
                writer.name("hood")
                // The wrapping adapter over NullableBooleanAdapter writes the wrapped value, which may itself be
                // null.
                NullableBooleanAdapter.present().toJson(
                    writer,
                    customScalarAdapters,
                    present,
                )
            }
            else -> {}
        }

        // The other four sides repeat the hood pattern. Present(null) writes the key followed by a
        // JSON null, while Absent leaves the key out. For example, hood=Present(true), left=Absent
        // and the rest Present(null) gives "hood":true,"back":null,"right":null,"roof":null.
        val present2 = value.left

        when (present2) {
            is Optional.Present -> {
                writer.name("left")
                NullableBooleanAdapter.present().toJson(
                    writer,
                    customScalarAdapters,
                    present2,
                )
            }
            else -> {}
        }

        val present3 = value.back

        when (present3) {
            is Optional.Present -> {
                writer.name("back")
                NullableBooleanAdapter.present().toJson(
                    writer,
                    customScalarAdapters,
                    present3,
                )
            }
            else -> {}
        }

        val present4 = value.right

        when (present4) {
            is Optional.Present -> {
                writer.name("right")
                NullableBooleanAdapter.present().toJson(
                    writer,
                    customScalarAdapters,
                    present4,
                )
            }
            else -> {}
        }

        val present5 = value.roof

        when (present5) {
            is Optional.Present -> {
                writer.name("roof")
                NullableBooleanAdapter.present().toJson(
                    writer,
                    customScalarAdapters,
                    present5,
                )
            }
            else -> {}
        }
    }
}

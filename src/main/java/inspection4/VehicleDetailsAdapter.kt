/*
 * Converts InspectionFragment.Vehicle to and from JSON by delegating each of its three keys to a
 * nested adapter: VehicleModelAdapter for model, FragmentAdapter for each image, and
 * VehicleIdentityAdapter for identifiers. Each nested value is nullable, and keys left out of the
 * input stay null.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import inspection4.InspectionFragment.Identifiers
import inspection4.InspectionFragment.Image
import inspection4.InspectionFragment.Model
import inspection4.InspectionFragment.Vehicle
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VehicleDetailsAdapter : Adapter<Vehicle> {

    val VEHICLE_FIELDS = listOf(
        "model",
        "images",
        "identifiers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vehicle {
        var model: Model? = null
        var images: List<Image>? = null
        var identifiers: Identifiers? = null
        while (true) {
            when (reader.selectName(VEHICLE_FIELDS)) {
                0 -> model = VehicleModelAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // Images use obj(true), buffering each element in memory, while model and
                // identifiers use unbuffered obj(false); list then maps every array element and
                // nullable allows the whole array to be null.
                1 -> images = FragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> identifiers = VehicleIdentityAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Vehicle(model = model, images = images, identifiers = identifiers)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vehicle) {
        // All three keys are written, with null for an absent value.
        writer.name("model")
        VehicleModelAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.model)
        writer.name("images")
        FragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.images)
        writer.name("identifiers")
        VehicleIdentityAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.identifiers)
    }
}

/*
 * Reads and writes a VehicleFragment made of eight optional parts, each handed to its own adapter:
 * seven single objects and the images list. Every part adapter is wrapped in obj(true), buffering
 * the object so adapters such as InteriorAdapter and ModelAdapter can rewind it. Missing keys
 * leave their part null; unknown keys are skipped.
 */
package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VehicleAdapter : Adapter<VehicleFragment> {
  /**
   * The order here fixes the indices in the when of fromJson; adding a name means adding its
   * branch at the same index.
   */
  val FIELD_NAMES = listOf("identifiers", "interior", "engine", "condition", "features",
      "images", "model", "exterior")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleFragment {
    var identifiers: VehicleFragment.Identifiers? = null
    var interior: VehicleFragment.Interior? = null
    var engine: VehicleFragment.Engine? = null
    var condition: VehicleFragment.Condition? = null
    var features: VehicleFragment.Features? = null
    var images: List<VehicleFragment.Image>? = null
    var model: VehicleFragment.Model? = null
    var exterior: VehicleFragment.Exterior? = null
    // The loop ends when selectName returns -1, which happens once the object has no more names.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> identifiers = IdentifiersAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> interior = InteriorAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> engine = EngineAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> condition = ConditionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> features = FeaturesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // images is the one list: the list may be null but its entries may not, as the item
        // adapter has no nullable().
        5 -> images = ImageAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        6 -> model = ModelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> exterior = ExteriorAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any part absent from the JSON stays null here; with input {} all eight are null.
    return VehicleFragment(
        identifiers = identifiers,
        interior = interior,
        engine = engine,
        condition = condition,
        features = features,
        images = images,
        model = model,
        exterior = exterior
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFragment
  ) {
    // Every key is written, null ones as JSON null, in the same order as FIELD_NAMES.
    writer.name("identifiers")
    IdentifiersAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.identifiers)
    writer.name("interior")
    InteriorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.interior)
    writer.name("engine")
    EngineAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.engine)
    writer.name("condition")
    ConditionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.condition)
    writer.name("features")
    FeaturesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.features)
    writer.name("images")
    ImageAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.images)
    writer.name("model")
    ModelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.model)
    writer.name("exterior")
    ExteriorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.exterior)
  }
}

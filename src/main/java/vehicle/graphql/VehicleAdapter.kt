/*
 * Maps the vehicle object to and from VehicleFragment by handing each of its eight optional parts
 * to its own adapter, wrapped in obj(true) and nullable(). The wrapping buffers each nested
 * object, which InteriorAdapter and ModelAdapter need for their rewind, and turns JSON null into a
 * Kotlin null. read accepts keys in any order and leaves missing ones null. write emits all eight
 * keys in a fixed order, null ones as JSON null.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object VehicleAdapter : Adapter<VehicleFragment> {
  /**
   * Positions here are the branch numbers in read: index 6 is "model", decoded by ModelAdapter, so
   * this list and the when must change together.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "identifiers",
    "interior",
    "engine",
    "condition",
    "features",
    "images",
    "model",
    "exterior"
  )

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): VehicleFragment = read(reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFragment
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment {
    var identifiers: VehicleFragment.VehicleIdentifiers? = null
    var interior: VehicleFragment.VehicleInterior? = null
    var engine: VehicleFragment.VehicleEngine? = null
    var condition: VehicleFragment.Condition? = null
    var features: VehicleFragment.VehicleFeatures? = null
    var images: List<VehicleFragment.VehicleImage>? = null
    var model: VehicleFragment.VehicleModel? = null
    var exterior: VehicleFragment.VehicleExterior? = null

    // selectName gives the index of the next listed name; any other value, such as at the end of
    // the object, breaks out.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> identifiers =
          ContractFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> interior =
          InteriorAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> engine =
          OwnerFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> condition =
          ConditionWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> features = DealerFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // images may be JSON null as a whole, but each element goes through
        // ReportFragmentAdapter's non-nullable object adapter.
        5 -> images = ReportFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        6 -> model = ModelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> {
          exterior =
            ProviderFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // For input {"model": null, "images": []} the result has model null, images an empty list and
    // the other six parts null.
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

  /**
   * Field names are written without a surrounding object; the caller, such as an obj wrapper, must
   * have begun it.
   */
  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFragment
  ) {
    writer.name("identifiers")
    ContractFragmentAdapter.obj(true).nullable().toJson(
      writer, customScalarAdapters, value.identifiers
    )
    writer.name("interior")
    InteriorAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.interior)
    writer.name("engine")
    OwnerFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.engine)
    writer.name("condition")
    ConditionWrapperAdapter.obj(true).nullable().toJson(
      writer, customScalarAdapters, value.condition
    )
    writer.name("features")
    DealerFragmentAdapter.obj(true).nullable().toJson(
      writer, customScalarAdapters, value.features
    )
    writer.name("images")
    ReportFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.images)
    writer.name("model")
    ModelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.model)
    writer.name("exterior")
    ProviderFragmentAdapter.obj(true).nullable().toJson(
      writer, customScalarAdapters, value.exterior
    )
  }
}

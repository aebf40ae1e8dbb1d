/*
 * Reads and writes VehicleFragment, whose nine nullable parts are each nested JSON objects or
 * lists of them. fromJson walks the keys and maps each one, by its index in fieldNames, to a
 * dedicated adapter wrapped with obj(true) and nullable(). It fills one local variable per part
 * before building the fragment. toJson writes the same nine keys in the list's order, each with
 * the matching adapter chain, so reading and writing stay symmetric only while both sides use the
 * same adapters.
 */
package app.vehicle

import app.vehicle.VehicleFragment.Condition
import app.vehicle.VehicleFragment.Engine
import app.vehicle.VehicleFragment.Features
import app.vehicle.VehicleFragment.Identifiers
import app.vehicle.VehicleFragment.Interior
import app.vehicle.VehicleFragment.Exterior
import app.vehicle.VehicleFragment.Model
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.VehicleFragment.Damage
import app.vehicle.VehicleFragment.Image

internal object VehicleDataAdapter : Adapter<VehicleFragment> {
  /**
   * Position decides dispatch: selectName returns, for example, 5 for "images" and 8 for
   * "exterior", matching the when branches below, so inserting a name shifts every later branch.
   */
  val fieldNames = listOf(
    "identifiers",
    "interior",
    "engine",
    "condition",
    "features",
    "images",
    "model",
    "damages",
    "exterior"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment {
    var _identifiers: Identifiers? = null
    var _interior: Interior? = null
    var _engine: Engine? = null
    var _condition: Condition? = null
    var _features: Features? = null
    var _images: List<Image>? = null
    var _model: Model? = null
    var _damages: List<Damage>? = null
    var _exterior: Exterior? = null
    // Keys may come in any order, and a part whose key never appears stays null.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> {
          _identifiers =
              FragmentWrapperAdapterE.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _interior =
              ColorDetailsTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        2 -> {
          _engine =
              AsSpecAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        3 -> {
          _condition =
              OfferFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        4 -> {
          _features =
              EngineWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        // The list may be null as a whole, but list() wraps a non-nullable element adapter, so
        // each entry must be a JSON object.
        5 -> {
          _images =
              OfferTypenameAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        }
        6 -> {
          _model =
              ItemWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        // Damages follow the same rule as images: the list is nullable, but its elements are
        // non-null objects.
        7 -> {
          _damages =
              AsDamageInfoAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        }
        8 -> {
          _exterior =
              WrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        else -> { break }
      }
    }

    // Any subset of parts can be null here; an empty JSON object yields a VehicleFragment with all
    // nine properties null.
    return VehicleFragment(
      identifiers = _identifiers,
      interior = _interior,
      engine = _engine,
      condition = _condition,
      features = _features,
      images = _images,
      model = _model,
      damages = _damages,
      exterior = _exterior
    )
  }

  /**
   * Every key is written even when its value is null, so the output always carries all nine names.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment) {
    writer.name("identifiers")
    FragmentWrapperAdapterE.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.identifiers)
    writer.name("interior")
    ColorDetailsTypenameAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.interior)
    writer.name("engine")
    AsSpecAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.engine)
    writer.name("condition")
    OfferFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.condition)
    writer.name("features")
    EngineWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.features)
    writer.name("images")
    OfferTypenameAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
        value.images)
    writer.name("model")
    ItemWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.model)
    writer.name("damages")
    AsDamageInfoAdapter.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.damages)
    writer.name("exterior")
    WrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.exterior)
  }
}

/*
 * Maps the nine evaluation fields between JSON and MetaEvaluationFragment. fromJson and toJson
 * only delegate to read and write, which EvaluationAdapter calls directly after it has handled
 * __typename. read accepts the fields in any order and leaves absent ones null. write emits all
 * nine names in a fixed order and never opens or closes an object, so its output always lands
 * inside an object begun by the caller.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import adapters.RegionAdapter
import adapters.LevelAdapter
import app.vehicle2.DecimalType
public object MetaEvaluationFragmentAdapter : Adapter<MetaEvaluationFragment> {
  /**
   * The index of each name here is the branch number in read, so reordering or inserting a name
   * needs the when branches renumbered to match.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "deductibleType",
    "vatType",
    "titleBriefAvailable",
    "licensePlateType",
    "equipmentNote",
    "lpgNote",
    "modifiedNote",
    "otherNote",
    "engineName"
  )

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): MetaEvaluationFragment = read(reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaEvaluationFragment
  ) {
    write(writer, customScalarAdapters, value)
  }

  /**
   * Every local starts null and is set only when selectName matches its name. For input
   * {"vatType": null, "engineName": "X"} the result has engineName "X" and the other eight fields
   * null.
   */
  public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaEvaluationFragment {
    var deductibleType: kotlin.String? = null
    var vatType: app.vehicle2.VatType2? = null
    var titleBriefAvailable: kotlin.Boolean? = null
    var licensePlateType: app.vehicle2.LicensePlateType? = null
    var equipmentNote: kotlin.String? = null
    var lpgNote: kotlin.String? = null
    var modifiedNote: kotlin.String? = null
    var otherNote: kotlin.String? = null
    var engineName: kotlin.String? = null

    // selectName yields the index of the next listed name; any other result, including the end of
    // the object, ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // deductibleType is decoded through whatever adapter customScalarAdapters holds for
        // DecimalType.type, typed as String, and nullable() turns JSON null into a Kotlin null.
        0 -> deductibleType = customScalarAdapters.responseAdapterFor<kotlin.String>(DecimalType.type).nullable().fromJson(reader, customScalarAdapters)
        1 -> vatType = LevelAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> titleBriefAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> licensePlateType = RegionAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> equipmentNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> lpgNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> modifiedNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> otherNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> engineName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MetaEvaluationFragment(
      deductibleType = deductibleType,
      vatType = vatType,
      titleBriefAvailable = titleBriefAvailable,
      licensePlateType = licensePlateType,
      equipmentNote = equipmentNote,
      lpgNote = lpgNote,
      modifiedNote = modifiedNote,
      otherNote = otherNote,
      engineName = engineName
    )
  }

  /**
   * There is no beginObject or endObject here, because EvaluationAdapter writes __typename and
   * then calls this into the same object. Any caller of toJson must likewise have begun the
   * object.
   */
  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaEvaluationFragment
  ) {
    // A null field is still written, as its name followed by JSON null, so the output always has
    // all nine keys.
    writer.name("deductibleType")
    customScalarAdapters.responseAdapterFor<kotlin.String>(DecimalType.type).nullable().toJson(writer, customScalarAdapters, value.deductibleType)
    writer.name("vatType")
    LevelAdapter.nullable().toJson(writer, customScalarAdapters, value.vatType)
    writer.name("titleBriefAvailable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.titleBriefAvailable)
    writer.name("licensePlateType")
    RegionAdapter.nullable().toJson(writer, customScalarAdapters, value.licensePlateType)
    writer.name("equipmentNote")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.equipmentNote)
    writer.name("lpgNote")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lpgNote)
    writer.name("modifiedNote")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modifiedNote)
    writer.name("otherNote")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.otherNote)
    writer.name("engineName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.engineName)
  }
}

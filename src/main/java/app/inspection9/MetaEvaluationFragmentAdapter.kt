/*
 * Reads and writes the nine flat detail fields of a MetaEvaluationFragment. fromJson matches each
 * JSON name against DETAIL_NAMES and stores the value in a local; names it doesn't know are
 * skipped, absent ones stay null, and a repeated name keeps its last value. toJson writes all nine
 * names in list order, writing JSON null for empty values, so the output always carries every key.
 */
package app.inspection9

import app.enums.adapters.LicensePlateTypeAdapter
import app.enums.adapters.VatType2Adapter as VatTypeAdapter
import app.vehicle3.DecimalType
import app.vehicle3.LicensePlateType
import app.vehicle3.VatType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object MetaEvaluationFragmentAdapter : Adapter<MetaEvaluationFragment> {
  /**
   * Positions matter: each index in the when below must match the name at that place in this list.
   */
  val DETAIL_NAMES = listOf("deductibleType",  "vatType", "titleBriefAvailable",
      "licensePlateType", "equipmentNote", "lpgNote", "modifiedNote", "otherNote", "engineName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaEvaluationFragment {
    var deductibleType: String? = null
    var vatType: VatType2? = null
    var titleBriefAvailable: Boolean? = null
    var licensePlateType: LicensePlateType? = null
    var equipmentNote: String? = null
    var lpgNote: String? = null
    var modifiedNote: String? = null
    var otherNote: String? = null
    var engineName: String? = null
    while (true) {
      when (reader.selectName(DETAIL_NAMES)) {
        // deductibleType is a custom scalar: its adapter comes from customScalarAdapters under
        // DecimalType.decimalType and yields a String, wrapped in nullable() so a JSON null gives
        // null.
        0 -> deductibleType = customScalarAdapters.responseAdapterFor<String>(DecimalType.decimalType).nullable().fromJson(reader, customScalarAdapters)
        // Enum values go through their enum adapters; nullable() lets a JSON null through as null.
        1 -> vatType = VatTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> titleBriefAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> licensePlateType = LicensePlateTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> equipmentNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> lpgNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> modifiedNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> otherNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> engineName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is optional, so an object with none of these names gives a fragment of nine
    // nulls.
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaEvaluationFragment
  ) {
    // Uses the same registered scalar adapter as fromJson, keeping reading and writing of
    // deductibleType in step.
    writer.name("deductibleType")
    customScalarAdapters.responseAdapterFor<String>(DecimalType.decimalType).nullable().toJson(writer, customScalarAdapters, value.deductibleType)
    writer.name("vatType")
    VatTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.vatType)
    writer.name("titleBriefAvailable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.titleBriefAvailable)
    writer.name("licensePlateType")
    LicensePlateTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.licensePlateType)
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

/*
 * Converts AccidentFragment2 to and from a JSON object of nine repair fields. Enum-like fields go
 * through AreaEnumAdapter, ScalarValueAdapter and EnumTypeAdapter, the repair cost goes through
 * the DECIMAL custom scalar adapter, and invoiceImages goes through GardeRaAdapter as a list of
 * objects. fromJson and toJson only forward to readFrom and writeTo. invoiceImages is the one
 * field that must be present.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapters.AreaEnumAdapter
import app.graphql.adapters.EnumTypeAdapter
import app.graphql.adapters.ScalarValueAdapter
import vehicle.AccidentArea
import vehicle.AccidentAreaRepairStatus2
import vehicle.AccidentAreaRepairedBy
import vehicle.DecimalTypes
import app.vehicle.AccidentFragment2.InvoiceImage as GardeRa

object RepairItemAdapter : Adapter<AccidentFragment2> {
  /**
   * selectName returns positions in this list, so index 4 is invoiceImages and index 8 is
   * isTotalLoss; the readFrom branches depend on this order.
   */
  val REPAIR_ITEM_FIELDS: List<String> = listOf(
    "hash",
    "area",
    "repairStatus",
    "repairedBy",
    "invoiceImages",
    "repairCost",
    "isBadlyRepaired",
    "isRepairCostsAvailable",
    "isTotalLoss"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccidentFragment2 = readFrom(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccidentFragment2,
  ) = writeTo(writer, customScalarAdapters, value)

  fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccidentFragment2 {
    var hash: String? = null
    var area: AccidentArea? = null
    var repairStatus: AccidentAreaRepairStatus2? = null
    var repairedBy: AccidentAreaRepairedBy? = null
    var invoiceImages: List<GardeRa>? = null
    var repairCost: String? = null
    var isBadlyRepaired: Boolean? = null
    var isRepairCostsAvailable: Boolean? = null
    var isTotalLoss: Boolean? = null
    // Collects values in any order until no listed name remains, and a repeated name keeps its
    // last value. If invoiceImages was absent or JSON null, the !! used when building throws
    // NullPointerException.
    while (true) {
      when (reader.selectName(REPAIR_ITEM_FIELDS)) {
        0 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each enum-like adapter is wrapped in nullable(), so a JSON null yields null without
        // reaching it.
        1 -> area = AreaEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> repairStatus = ScalarValueAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        3 -> repairedBy = EnumTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Reads null as null, or an array whose elements are each read as an object by
        // GardeRaAdapter; obj(true) buffers each element so that adapter may rewind within it. An
        // empty array gives an empty list.
        4 -> invoiceImages = GardeRaAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        // repairCost keeps the DECIMAL value as a String produced by whichever adapter the caller
        // registered.
        5 -> repairCost = customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().fromJson(
            reader, customScalarAdapters)
        6 -> isBadlyRepaired = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        7 -> isRepairCostsAvailable = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        8 -> isTotalLoss = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return AccidentFragment2(
            hash = hash,
            area = area,
            repairStatus = repairStatus,
            repairedBy = repairedBy,
            invoiceImages = invoiceImages!!,
            repairCost = repairCost,
            isBadlyRepaired = isBadlyRepaired,
            isRepairCostsAvailable = isRepairCostsAvailable,
            isTotalLoss = isTotalLoss
        )
      }
    }
  }

  fun writeTo(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccidentFragment2,
  ) {
    // All nine names are always written in the list's order, with null for absent optional values.
    writer.name("hash")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
    writer.name("area")
    AreaEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.area)
    writer.name("repairStatus")
    ScalarValueAdapter.nullable().toJson(writer, customScalarAdapters, value.repairStatus)
    writer.name("repairedBy")
    EnumTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.repairedBy)
    writer.name("invoiceImages")
    // The list is written with the same obj(true).list().nullable() chain used for reading, one
    // object per image.
    GardeRaAdapter.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.invoiceImages)
    writer.name("repairCost")
    customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().toJson(writer,
        customScalarAdapters, value.repairCost)
    writer.name("isBadlyRepaired")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBadlyRepaired)
    writer.name("isRepairCostsAvailable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.isRepairCostsAvailable)
    writer.name("isTotalLoss")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTotalLoss)
  }
}

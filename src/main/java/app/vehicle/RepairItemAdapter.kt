package app.vehicle

import app.graphql.adapters.AreaEnumAdapter
import app.graphql.adapters.EnumTypeAdapter
import app.graphql.adapters.ScalarValueAdapter
import vehicle.AccidentArea
import vehicle.AccidentAreaRepairStatus2
import vehicle.AccidentAreaRepairedBy
import vehicle.DecimalTypes

/**
 * Reads one repaired area record; invoiceImages is the only field that must be present.
 */
object RepairItemAdapter : ResponseAdapter<AccidentFragment2> {
  /**
   * readFrom's branches 0 to 8 match these positions one for one.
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

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AccidentFragment2 = readFrom(reader, customScalarAdapters)

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccidentFragment2,
  ) = writeTo(writer, customScalarAdapters, value)

  /**
   * Every field except invoiceImages may be missing or null.
   */
  fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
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
    while (true) {
      when (reader.selectName(REPAIR_ITEM_FIELDS)) {
        0 -> hash = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> area = Adapters.nullable(AreaEnumAdapter).fromJson(reader, customScalarAdapters)
        // repairStatus is decoded with ScalarValueAdapter, not with an adapter named after its
        // enum type.
        2 -> repairStatus = Adapters.nullable(ScalarValueAdapter).fromJson(reader,
            customScalarAdapters)
        3 -> repairedBy = Adapters.nullable(EnumTypeAdapter).fromJson(reader, customScalarAdapters)
        // The list itself may not be null, but each entry may be null because nullableIf is passed
        // true.
        4 -> invoiceImages = Adapters.list(Adapters.nullableIf(GardeRaAdapter,
            true)).fromJson(reader, customScalarAdapters)
        // repairCost uses the DECIMAL custom scalar and is kept as a String, such as "1250.50", so
        // no precision is lost to floating point.
        5 -> repairCost = customScalarAdapters.adapterFor<String>(DecimalTypes.DECIMAL).nullable().fromJson(
            reader, customScalarAdapters)
        6 -> isBadlyRepaired = Adapters.NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        7 -> isRepairCostsAvailable = Adapters.NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        8 -> isTotalLoss = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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

  /**
   * Writes all nine keys in list order; invoiceImages must be a list, while its entries may be
   * null.
   */
  fun writeTo(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccidentFragment2,
  ) {
    writer.name("hash")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
    writer.name("area")
    Adapters.nullable(AreaEnumAdapter).toJson(writer, customScalarAdapters, value.area)
    writer.name("repairStatus")
    Adapters.nullable(ScalarValueAdapter).toJson(writer, customScalarAdapters, value.repairStatus)
    writer.name("repairedBy")
    Adapters.nullable(EnumTypeAdapter).toJson(writer, customScalarAdapters, value.repairedBy)
    writer.name("invoiceImages")
    Adapters.list(Adapters.nullableIf(GardeRaAdapter, true)).toJson(writer,
        customScalarAdapters, value.invoiceImages)
    writer.name("repairCost")
    customScalarAdapters.adapterFor<String>(DecimalTypes.DECIMAL).nullable().toJson(writer,
        customScalarAdapters, value.repairCost)
    writer.name("isBadlyRepaired")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBadlyRepaired)
    writer.name("isRepairCostsAvailable")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.isRepairCostsAvailable)
    writer.name("isTotalLoss")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTotalLoss)
  }
}

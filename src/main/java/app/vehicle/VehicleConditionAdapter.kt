/*
 * Converts the vehicle evaluation object between JSON and MetaEvaluationFragment, a flat record of
 * 32 nullable fields. fromJson keeps one local per field, fills each as selectName reports which
 * key came next, and builds the fragment once the loop ends; toJson writes every field back under
 * its key in RESPONSE_NAMES order, emitting null where a value is null. Plain scalars use the
 * library's nullable adapters, enums and the decimal scalar use named or registered adapters, and
 * nested objects go through obj(true) wrappers, all given the same customScalarAdapters.
 */
package app.vehicle

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.graphql.adapters.ColorAdapter
import app.graphql.adapters.EnumValueAdapter
import app.graphql.adapters.PartTypeAdapter
import app.graphql.adapters.ReasonEnumAdapter
import app.graphql.adapters.SourceTypeAdapter
import app.graphql.adapters.StatusEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.DecimalTypes
import vehicle.InventoryType2
import vehicle.LicensePlateType
import vehicle.OwnerType
import vehicle.TuningNoteTag as PartType
import vehicle.ServiceBookAppointmentsEnum
import vehicle.VatType2

object VehicleConditionAdapter : Adapter<MetaEvaluationFragment> {
      /**
       * The 32 keys here are matched by position: each index is the number of its branch in
       * fromJson, so a name added, removed or moved here must be matched in the when block, or
       * values land in the wrong field. toJson writes its names as literals, so those must agree
       * with these strings too.
       */
      val RESPONSE_NAMES = listOf<String>("deductibleType", "vatType", "titleBriefAvailable", "licensePlateType",
          "equipmentNote", "modifiedNote", "otherNote", "engineName", "countryOfRegistration", "inventoryType",
          "hasChargingCables", "hasLpg", "lpgNote", "hasTuning", "tuningNote", "gardeRa", "kmEngineExchange",
          "driveBeltChanged", "isMileageManipulated", "mileageManipulatedReason", "serviceBookAppointments",
          "serviceBookImages", "vinNote", "technicalInspectionReport", "priceIndicatorPrice", "tuningNoteTags",
          "isBatteryLeasingCostAvailable", "batteryLeasingCostPerMonthInMinorUnits", "isBatteryConditionReportAvailable",
          "hasWarningLights", "piVehicleCondition", "currentOwnerType")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaEvaluationFragment {
        // Every local starts null, so a key missing from the response leaves that field null in
        // the result instead of failing.
        var deductibleType: String? = null
        var vatType: VatType2? = null
        var titleBriefAvailable: Boolean? = null
        var licensePlateType: LicensePlateType? = null
        var equipmentNote: String? = null
        var modifiedNote: String? = null
        var otherNote: String? = null
        var engineName: String? = null
        var countryOfRegistration: String? = null
        var inventoryType: InventoryType2? = null
        var hasChargingCables: Boolean? = null
        var hasLpg: Boolean? = null
        var lpgNote: String? = null
        var hasTuning: Boolean? = null
        var tuningNote: String? = null
        var gardeRa: MetaEvaluationFragment.GardeRa? = null
        var kmEngineExchange: Int? = null
        var driveBeltChanged: Boolean? = null
        var isMileageManipulated: Boolean? = null
        var mileageManipulatedReason: String? = null
        var serviceBookAppointments: ServiceBookAppointmentsEnum? = null
        var serviceBookImages: List<MetaEvaluationFragment.ServiceBookImage>? = null
        var vinNote: String? = null
        var technicalInspectionReport: MetaEvaluationFragment.TechnicalInspectionReport? = null
        var priceIndicatorPrice: MetaEvaluationFragment.PriceIndicatorPrice2? = null
        var tuningNoteTags: List<PartType>? = null
        var isBatteryLeasingCostAvailable: Boolean? = null
        var batteryLeasingCostPerMonthInMinorUnits: Int? = null
        var isBatteryConditionReportAvailable: Boolean? = null
        var hasWarningLights: Boolean? = null
        var piVehicleCondition: MetaEvaluationFragment.PiVehicleCondition? = null
        var currentOwnerType: OwnerType? = null

        // Each pass reads one key and its value; keys may come in any order, and the loop ends
        // once selectName yields an index outside 0..31 and the else branch runs. For example an
        // object holding only hasLpg and lpgNote selects 11 then 12, and the other 30 fields stay
        // null.
        while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            // deductibleType is read through whichever adapter customScalarAdapters holds for
            // DecimalTypes.DECIMAL, typed as String and wrapped in nullable() so a JSON null gives
            // null; toJson uses the same lookup, so both directions follow one registered adapter.
            0 -> deductibleType = customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable()
                .fromJson(reader, customScalarAdapters)
            // Enum fields wrap their adapter in nullable(), so a JSON null yields null before the
            // enum adapter is called.
            1 -> vatType = EnumValueAdapter.nullable().fromJson(reader, customScalarAdapters)
            2 -> titleBriefAvailable = NullableBooleanAdapter.fromJson(reader ,customScalarAdapters)
            3 -> licensePlateType = StatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
            4 -> equipmentNote = NullableStringAdapter.fromJson(reader ,customScalarAdapters)
            5 -> modifiedNote = NullableStringAdapter.fromJson(reader ,customScalarAdapters)
            6 -> otherNote = NullableStringAdapter.fromJson(reader ,customScalarAdapters)
            7 -> engineName = NullableStringAdapter.fromJson(reader ,customScalarAdapters)
            8 -> countryOfRegistration = NullableStringAdapter.fromJson(reader ,customScalarAdapters)
            9 -> inventoryType = SourceTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
            10 -> hasChargingCables = NullableBooleanAdapter.fromJson(reader ,customScalarAdapters)
            11 -> hasLpg = NullableBooleanAdapter.fromJson(reader ,customScalarAdapters)
            12 -> lpgNote = NullableStringAdapter.fromJson(reader ,customScalarAdapters)
            13 -> hasTuning = NullableBooleanAdapter.fromJson(reader ,customScalarAdapters)
            14 -> tuningNote = NullableStringAdapter.fromJson(reader ,customScalarAdapters)
            // obj(true) opens and closes the nested JSON object around TypenameFragmentAdapter and
            // buffers it, so a rewind inside it stays within that object; nullable() lets the
            // whole object be null.
            15 -> gardeRa = TypenameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            16 -> kmEngineExchange = NullableIntAdapter.fromJson(reader ,customScalarAdapters)
            17 -> driveBeltChanged = NullableBooleanAdapter.fromJson(reader ,customScalarAdapters)
            18 -> isMileageManipulated = NullableBooleanAdapter.fromJson(reader ,customScalarAdapters)
            19 -> mileageManipulatedReason = NullableStringAdapter.fromJson(reader ,customScalarAdapters)
            // The adapter used here must produce ServiceBookAppointmentsEnum, since its result is
            // assigned to that local.
            20 -> serviceBookAppointments = ColorAdapter.nullable().fromJson(reader, customScalarAdapters)
            // Both the list and each element may be null, matching List<MetaEvaluationFragment.ServiceBookImage>?.
            21 -> serviceBookImages = BuyerFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
            22 -> vinNote = NullableStringAdapter.fromJson(reader ,customScalarAdapters)
            // technicalInspectionReport and the next field also use buffered obj(true) wrappers,
            // so each is read as its own nested JSON object or null.
            23 -> technicalInspectionReport = AsPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            24 -> priceIndicatorPrice = ListingFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            // nullable() covers a null list; each element goes straight to PartTypeAdapter, giving
            // a List<PartType>.
            25 -> tuningNoteTags = PartTypeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            26 -> isBatteryLeasingCostAvailable = NullableBooleanAdapter.fromJson(reader ,customScalarAdapters)
            // The amount is kept as the Int received; no unit conversion happens here.
            27 -> batteryLeasingCostPerMonthInMinorUnits = NullableIntAdapter.fromJson(reader ,customScalarAdapters)
            28 -> isBatteryConditionReportAvailable = NullableBooleanAdapter.fromJson(reader ,customScalarAdapters)
            29 -> hasWarningLights = NullableBooleanAdapter.fromJson(reader ,customScalarAdapters)
            // piVehicleCondition uses the same buffered, nullable object wrapping as gardeRa, with
            // TypedInnerFragmentAdapter decoding its fields.
            30 -> piVehicleCondition = TypedInnerFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            31 -> currentOwnerType = ReasonEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Arguments are passed by name, so their order does not have to follow RESPONSE_NAMES.
        return MetaEvaluationFragment(
            deductibleType = deductibleType,
            vatType = vatType,
            titleBriefAvailable = titleBriefAvailable,
            licensePlateType = licensePlateType,
            equipmentNote = equipmentNote,
            modifiedNote = modifiedNote,
            otherNote = otherNote,
            engineName = engineName,
            countryOfRegistration = countryOfRegistration,
            inventoryType = inventoryType,
            hasChargingCables = hasChargingCables,
            hasLpg = hasLpg,
            lpgNote = lpgNote,
            hasTuning = hasTuning,
            tuningNote = tuningNote,
            gardeRa = gardeRa,
            kmEngineExchange = kmEngineExchange,
            driveBeltChanged = driveBeltChanged,
            isMileageManipulated = isMileageManipulated,
            mileageManipulatedReason = mileageManipulatedReason,
            serviceBookAppointments = serviceBookAppointments,
            serviceBookImages = serviceBookImages,
            vinNote = vinNote,
            technicalInspectionReport = technicalInspectionReport,
            priceIndicatorPrice = priceIndicatorPrice,
            tuningNoteTags = tuningNoteTags,
            isBatteryLeasingCostAvailable = isBatteryLeasingCostAvailable,
            batteryLeasingCostPerMonthInMinorUnits = batteryLeasingCostPerMonthInMinorUnits,
            isBatteryConditionReportAvailable = isBatteryConditionReportAvailable,
            hasWarningLights = hasWarningLights,
            piVehicleCondition = piVehicleCondition,
            currentOwnerType = currentOwnerType
        )
      }

      /**
       * Writes all 32 fields even when null, so the output always carries every key; only
       * name/value pairs are written, with no object opened or closed around them.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MetaEvaluationFragment
      ) {
        // Each writer.name call must be followed by exactly one value write, or the writer is left
        // expecting a value for that key.
        writer.name("deductibleType")
        customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().toJson(writer, customScalarAdapters,
            value.deductibleType)

        writer.name("vatType")
        EnumValueAdapter.nullable().toJson(writer, customScalarAdapters, value.vatType)

        writer.name("titleBriefAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.titleBriefAvailable)

        writer.name("licensePlateType")
        StatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.licensePlateType)

        writer.name("equipmentNote")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.equipmentNote)

        writer.name("modifiedNote")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.modifiedNote)

        writer.name("otherNote")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.otherNote)

        writer.name("engineName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.engineName)

        writer.name("countryOfRegistration")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryOfRegistration)

        writer.name("inventoryType")
        SourceTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.inventoryType)

        writer.name("hasChargingCables")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasChargingCables)

        writer.name("hasLpg")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLpg)

        writer.name("lpgNote")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lpgNote)

        writer.name("hasTuning")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasTuning)

        writer.name("tuningNote")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuningNote)

        writer.name("gardeRa")
        // Uses the same obj(true).nullable() chain as fromJson, so a null gardeRa is written as
        // JSON null and otherwise as a nested object.
        TypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.gardeRa)

        writer.name("kmEngineExchange")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.kmEngineExchange)

        writer.name("driveBeltChanged")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.driveBeltChanged)

        writer.name("isMileageManipulated")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMileageManipulated)

        writer.name("mileageManipulatedReason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mileageManipulatedReason)

        writer.name("serviceBookAppointments")
        ColorAdapter.nullable().toJson(writer, customScalarAdapters, value.serviceBookAppointments)

        writer.name("serviceBookImages")
        // let only passes the list on under the name value, shadowing the fragment inside the
        // lambda; nullable() writes null when serviceBookImages is null, and otherwise list()
        // writes an array with one object per element.
        value.serviceBookImages.let{ value ->
          BuyerFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value) }

        writer.name("vinNote")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.vinNote)

        writer.name("technicalInspectionReport")
        AsPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.technicalInspectionReport)

        writer.name("priceIndicatorPrice")
        ListingFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceIndicatorPrice)

        writer.name("tuningNoteTags")
        // Same shadowing pattern as serviceBookImages; each tag is written by PartTypeAdapter
        // inside a JSON array, or null is written for a null list.
        value.tuningNoteTags.let{ value ->
          PartTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value) }

        writer.name("isBatteryLeasingCostAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBatteryLeasingCostAvailable)

        writer.name("batteryLeasingCostPerMonthInMinorUnits")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.batteryLeasingCostPerMonthInMinorUnits)

        writer.name("isBatteryConditionReportAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBatteryConditionReportAvailable)

        writer.name("hasWarningLights")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasWarningLights)

        writer.name("piVehicleCondition")
        TypedInnerFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.piVehicleCondition)

        writer.name("currentOwnerType")
        // currentOwnerType is last both here and in RESPONSE_NAMES, keeping the written key order
        // equal to the list order.
        ReasonEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.currentOwnerType)
      }
}

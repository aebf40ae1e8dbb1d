/*
 * Converts engine and emission data between a JSON object and VehicleEngineFragment. fromJson
 * reads the object's fields in whatever order they arrive, picks a decoder by each field's
 * position in RESPONSE_NAMES, and collects the values in locals before building the fragment.
 * toJson writes all eleven fields back in the list's order. Each field uses the same adapter in
 * both directions: enum adapters from app.graphql.adapters, the DECIMAL custom scalar adapter,
 * Apollo's nullable built-ins, and FragmentWrapperAdapterD for engineList elements.
 */
package app.vehicle

import app.graphql.adapters.FuelTypeAdapter
import app.graphql.adapters.ProductTypeAdapter
import app.graphql.adapters.ScalarTypeAdapter
import app.graphql.adapters.SeverityAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import vehicle.DecimalTypes
import vehicle.VehicleBatteryHealth
import vehicle.VehicleEngineBatteryOwnership
import vehicle.VehicleEngineEmissionNorm
import vehicle.VehicleEngineFuelType

object VehicleEmissionAdapter : Adapter<VehicleEngineFragment> {
    /**
     * No field is required, so an empty object gives a fragment with all eleven properties null.
     * For {"kw": 85, "hp": 116}, selectName returns 6 and then 5, which sets kw to 85 and hp to
     * 116 before the loop ends. If a name repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineFragment {
        var emissionNorm: VehicleEngineEmissionNorm? = null
        var engineList: List<VehicleEngineFragment.EngineList>? = null
        var co2Emission: String? = null
        var cubicCapacity: String? = null
        var cylinder: Int? = null
        var hp: Int? = null
        var kw: Int? = null
        var fuelType: VehicleEngineFuelType? = null
        var batteryOwnership: VehicleEngineBatteryOwnership? = null
        var batteryHealth: VehicleBatteryHealth? = null
        var fuelTypeTranslationKey: String? = null

        while (
            true
        ) {
            // Branch numbers are positions in RESPONSE_NAMES; any index outside 0..10 ends the
            // loop, which includes reaching the end of the object.
            when (reader.selectName(RESPONSE_NAMES)) {
                // emissionNorm is decoded with FuelTypeAdapter, and toJson encodes it with the
                // same adapter, so a change on one side must be made on the other.
                0 -> emissionNorm = FuelTypeAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                // Each element is an object decoded by FragmentWrapperAdapterD through obj(true),
                // which buffers the element. The list may be null, but its elements may not.
                1 -> engineList = FragmentWrapperAdapterD.obj(true)
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                // DECIMAL values stay strings here; any conversion is whatever the adapter
                // registered for DecimalTypes.DECIMAL does, and cubicCapacity uses the same
                // adapter.
                2 -> co2Emission = customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().fromJson(reader, customScalarAdapters) as String?

                3 -> cubicCapacity = customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().fromJson(reader, customScalarAdapters) as String?

                4 -> cylinder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> hp = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> kw = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // As with emissionNorm, fuelType, batteryOwnership and batteryHealth are each tied
                // to one adapter that toJson also uses, so a decoder must not be swapped on one
                // side only.
                7 -> fuelType = SeverityAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                8 -> batteryOwnership = ProductTypeAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)

                9 -> batteryHealth = ScalarTypeAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                // A JSON null and a missing field both leave this value null.
                10 -> fuelTypeTranslationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return VehicleEngineFragment(
            emissionNorm = emissionNorm,
            engineList = engineList,
            co2Emission = co2Emission,
            cubicCapacity = cubicCapacity,
            cylinder = cylinder,
            hp = hp,
            kw = kw,
            fuelType = fuelType,
            batteryOwnership = batteryOwnership,
            batteryHealth = batteryHealth,
            fuelTypeTranslationKey = fuelTypeTranslationKey
        )
    }

    /**
     * Writes only name/value pairs, so the caller opens and closes the object; null properties are
     * still written, as JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleEngineFragment
    ) {
        writer.name("emissionNorm")
        FuelTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.emissionNorm)
        writer.name("engineList")
        // Mirrors the reader's obj(true), list() and nullable() chain, so each element is written
        // as its own object.
        FragmentWrapperAdapterD.obj(true)
            .list()
            .nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.engineList
            )
        writer.name("co2Emission")
        customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL)
            .nullable()
            .toJson(writer, customScalarAdapters, value.co2Emission)
        writer.name("cubicCapacity")
        customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL)
            .nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.cubicCapacity
            )
        writer.name("cylinder")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.cylinder)
        writer.name("hp")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.hp)
        writer.name("kw")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.kw)
        writer.name("fuelType")
        SeverityAdapter.nullable().toJson(writer, customScalarAdapters, value.fuelType)
        writer.name("batteryOwnership")
        ProductTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.batteryOwnership)
        writer.name("batteryHealth")
        ScalarTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.batteryHealth)
        writer.name("fuelTypeTranslationKey")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelTypeTranslationKey)
    }

    /**
     * The order here drives fromJson's when branches. toJson spells the names out itself, so a
     * rename must be made in both places.
     */
    val RESPONSE_NAMES: List<String> =
        listOf(
            "emissionNorm",
            "engineList",
            "co2Emission",
            "cubicCapacity",
            "cylinder",
            "hp",
            "kw",
            "fuelType",
            "batteryOwnership",
            "batteryHealth",
            "fuelTypeTranslationKey"
        )
}

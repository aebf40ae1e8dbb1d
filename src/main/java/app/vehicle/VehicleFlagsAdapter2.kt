/*
 * Converts VehicleFlags to and from a JSON object of ten nullable booleans. fromJson collects each
 * key into its own local as selectName finds it, in whatever order the keys arrive, and builds the
 * data class once the object is exhausted. toJson writes all ten pairs back, always in declaration
 * order and including nulls. Both sides work on the fields of an object the caller has opened, so
 * the caller handles the braces.
 */
package app.vehicle

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleFlagsAdapter2 : Adapter<VehicleFlags> {
    /**
     * Entry i matches branch i in fromJson, so the list and the when branches must be reordered
     * together. toJson repeats the names as literals, so a rename touches both places.
     */
    val RESPONSE_NAMES =
        listOf(
            "canReadMileage",
            "carRegistrationAvailable",
            "lastRegistrationDateAvailable",
            "firstRegistrationDateAvailable",
            "isDeregistered",
            "wasInCommercialUse",
            "previousOwnersNumberAvailable",
            "totalOwnersNumberAvailable",
            "co2EmissionAvailable",
            "vinNoteAvailable"
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleFlags {
        // Each local starts null, so a key absent from the JSON, or present with a JSON null,
        // yields null in VehicleFlags rather than false.
        var canReadMileage: Boolean? = null
        var carRegistrationAvailable: Boolean? = null
        var lastRegistrationDateAvailable: Boolean? = null
        var firstRegistrationDateAvailable: Boolean? = null
        var isDeregistered: Boolean? = null
        var wasInCommercialUse: Boolean? = null
        var previousOwnersNumberAvailable: Boolean? = null
        var totalOwnersNumberAvailable: Boolean? = null
        var co2EmissionAvailable: Boolean? = null
        var vinNoteAvailable: Boolean? = null
        // selectName skips keys outside RESPONSE_NAMES and returns -1 at the end of the object,
        // which breaks the loop. A duplicated key simply overwrites the earlier value. For
        // example, {"isDeregistered":true,"color":"red","isDeregistered":false} gives index 4,
        // skips color, gives 4 again and then -1. So isDeregistered ends false and the other nine
        // are null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> canReadMileage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> carRegistrationAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastRegistrationDateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> firstRegistrationDateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isDeregistered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> wasInCommercialUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> previousOwnersNumberAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalOwnersNumberAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> co2EmissionAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> vinNoteAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named arguments keep each value on its field even if the constructor order of
        // VehicleFlags changes.
        return VehicleFlags(
            canReadMileage = canReadMileage,
            carRegistrationAvailable = carRegistrationAvailable,
            lastRegistrationDateAvailable = lastRegistrationDateAvailable,
            firstRegistrationDateAvailable = firstRegistrationDateAvailable,
            isDeregistered = isDeregistered,
            wasInCommercialUse = wasInCommercialUse,
            previousOwnersNumberAvailable = previousOwnersNumberAvailable,
            totalOwnersNumberAvailable = totalOwnersNumberAvailable,
            co2EmissionAvailable = co2EmissionAvailable,
            vinNoteAvailable = vinNoteAvailable
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleFlags
    ) {
        // Writing every field, nulls included, means that decoding this output gives back an equal
        // VehicleFlags, since an explicit null and a missing key both decode to null.
        writer.name("canReadMileage")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canReadMileage)
        writer.name("carRegistrationAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.carRegistrationAvailable)
        writer.name("lastRegistrationDateAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lastRegistrationDateAvailable)
        writer.name("firstRegistrationDateAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.firstRegistrationDateAvailable)
        writer.name("isDeregistered")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeregistered)
        writer.name("wasInCommercialUse")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.wasInCommercialUse)
        writer.name("previousOwnersNumberAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.previousOwnersNumberAvailable)
        writer.name("totalOwnersNumberAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.totalOwnersNumberAvailable)
        writer.name("co2EmissionAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.co2EmissionAvailable)
        writer.name("vinNoteAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.vinNoteAvailable)
    }


}

/*
 * Reads the Car object of InspectionGPStatusQuery, turning its one field isGalvaLioAvailable from
 * a string into a GalvaLioAvailabilityStatus, and writes it back as that status's rawValue string.
 */
package app.inspection.adapters

import app.inspection2.InspectionGPStatusQuery
import vehicle.GalvaLioAvailabilityStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the raw string of isGalvaLioAvailable onto GalvaLioAvailabilityStatus.
 */
object GalvaLioAvailableAdapter : Adapter<InspectionGPStatusQuery.Car> {

    val responseNames = listOf("isGalvaLioAvailable")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionGPStatusQuery.Car {
        var isGalvaLioAvailable: GalvaLioAvailabilityStatus? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The first enum constant whose rawValue equals the string is chosen; a string
                // that matches no constant becomes UNKNOWN__ rather than an error, while a JSON
                // null makes nextString()!! throw.
                0 -> isGalvaLioAvailable = reader.nextString()!!.let { rawValue ->
                    GalvaLioAvailabilityStatus.values().firstOrNull { it.rawValue == rawValue }
                        ?: GalvaLioAvailabilityStatus.UNKNOWN__
                }
                else -> break
            }
        }
        // If the field never appeared, the !! throws, so isGalvaLioAvailable is required.
        return InspectionGPStatusQuery.Car(
            isGalvaLioAvailable = isGalvaLioAvailable!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionGPStatusQuery.Car
    ) {
        writer.name("isGalvaLioAvailable")
        // Only rawValue is written, so a status read as UNKNOWN__ comes back out with UNKNOWN__'s
        // own rawValue, not the string that was read.
        writer.value(value.isGalvaLioAvailable.rawValue)
    }

}

/*
 * Lists gearbox kinds as constants whose raw strings equal their names.
 */
package app.vehicle3

import com.apollographql.apollo3.api.EnumType
enum class VehicleModelGearBox(private val rawValue: String) {
    MANUAL("MANUAL"),
    AUTOMATIC("AUTOMATIC"),
    SEMI_AUTOMATIC("SEMI_AUTOMATIC"),
    DUPLEX("DUPLEX"),
    UNKNOWN__("UNKNOWN__");

    fun getRawValue(): String = rawValue

    companion object {
        /**
         * Apollo's EnumType describes the GraphQL enum by name and values, omitting UNKNOWN__.
         */
        private val type = EnumType("VehicleModelGearBox", listOf("MANUAL", "AUTOMATIC", "SEMI_AUTOMATIC", "DUPLEX"), )
    }

}

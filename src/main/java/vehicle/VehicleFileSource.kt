/*
 * Maps the GraphQL enum VehicleFileSource. Each rawValue equals its constant's name, and type
 * leaves out UNKNOWN__.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleFileSource(
    val rawValue: String,
) {
    AUTO1("AUTO1"),
    MSI("MSI"),
    PA("PA"),
    PA_ZRT("PA_ZRT"),
    PUBLIC_API("PUBLIC_API"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "VehicleFileSource",
            listOf(
                "AUTO1", "MSI", "PA", "PA_ZRT", "PUBLIC_API"
            )
        )

    }
}

/*
 * Maps the one known vehicle damage depth value to its string, plus an UNKNOWN__ constant that the
 * schema type's list leaves out.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class DamageDepthType(val rawValue: String) {
    SOME_DAMAGE_DEPTH_TYPE("SOME_DAMAGE_DEPTH_TYPE"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        private val type = EnumType("VehicleDamageDepthType",
            listOf("SOME_DAMAGE_DEPTH_TYPE"))
    }
}

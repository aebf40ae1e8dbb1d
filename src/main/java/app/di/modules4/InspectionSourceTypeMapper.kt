/*
 * Maps a name to InspectionSourceType by exact, case-sensitive enum name, and falls back to
 * UNKNOWN for null or unmatched input.
 */
package app.di.modules4

import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType

class InspectionSourceTypeMapper {
    fun fromName(name: String?): InspectionSourceType =
        InspectionSourceType.values().firstOrNull { it.name == name } ?: InspectionSourceType.UNKNOWN
}

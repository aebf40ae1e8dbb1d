/*
 * Holds navigation arguments: a required inspection id, with completedTK and both sections
 * defaulting to null.
 */
package norsario

import inspection.navigation.InspectionSection

data class NorsaRioNavParams(
    val inspectionId: Int,
    val completedTK: String? = null,
    val parentSection: InspectionSection? = null,
    val childSection: Int? = null
)

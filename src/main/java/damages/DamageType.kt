/*
 * Describes one damage type within an area, with its severities; secondary severities and repair
 * methods default to empty lists.
 */
package damages

import app.domain.TranslationKey
import app.domain.Value

data class DamageType(
    val tk: TranslationKey,
    val value: Value,
    val area: String,
    val severities: List<Severity>,
    val secondarySeverities: List<Severity> = emptyList(),
    val repairMethods: List<RepairMethod> = emptyList()
)

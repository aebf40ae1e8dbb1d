/*
 * Pairs a car part's key and value with its possible damage types.
 */
package damages

import app.domain.TranslationKey
import app.domain.Value

data class DamageCarPart(
    val tk: TranslationKey,
    val value: Value,
    val damageTypes: List<DamageType>
)

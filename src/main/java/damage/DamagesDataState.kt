/*
 * Wraps the damage screen states emitted by DamagesDataSource.fetchDamages.
 */
package damage

data class DamagesDataState(
    val data: List<DamageScreenState>
)

/*
 * Loads and saves an inspection's electric car items; both are suspend calls.
 */
package electriccar2

interface ElectricCarRepository {
    suspend fun fetchItems(electricCarParams: ElectricCarParams): List<ElectricCarItem>
    suspend fun saveItems(electricCarSaveParams: ElectricCarSaveParams)
}

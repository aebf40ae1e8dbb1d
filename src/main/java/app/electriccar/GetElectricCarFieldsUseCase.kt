/*
 * Exposes field loading as a SuspendFunction2: produce passes the params unchanged to
 * ElectricCarRepository.fetchItems and returns its item list.
 */
package app.electriccar

import app.usecase.SuspendFunction2
import electriccar2.ElectricCarItem
import electriccar2.ElectricCarParams
import electriccar2.ElectricCarRepository

internal class GetElectricCarFieldsUseCase(private val electricCarRepository: ElectricCarRepository) :
    SuspendFunction2<ElectricCarParams, List<ElectricCarItem>>() {
    override suspend fun produce(params: ElectricCarParams) =
        electricCarRepository.fetchItems(params)
}

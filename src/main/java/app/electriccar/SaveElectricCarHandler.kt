/*
 * Starts a save in the application scope and returns Unit at once without waiting for it; a null
 * params throws inside that coroutine, not in run.
 */
package app.electriccar

import app.usecase.UseCase
import electriccar2.ElectricCarRepository
import electriccar2.ElectricCarSaveParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SaveElectricCarHandler(
    private val electricCarRepository: ElectricCarRepository,
    private val applicationScope: CoroutineScope
) : UseCase<ElectricCarSaveParams>() {
    override suspend fun run(params: ElectricCarSaveParams?) =
        applicationScope.launch { electricCarRepository.saveItems(params!!) }.let {}
}
